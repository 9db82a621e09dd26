package com.evmelor.tucao.event;

/**
 * Posted when a push notification arrives or the unread count changes, so badges refresh.
 */
public class PushEvent {
}

package com.evmelor.tucao.event;

/**
 * Posted when a push notification is opened, so the notification list opens.
 */
public class PushOpenedEvent {
}

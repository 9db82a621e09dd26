package com.evmelor.tucao.event;

/**
 * Posted when the follow button is tapped without a login.
 */
public class FollowLoginRequiredEvent {
}

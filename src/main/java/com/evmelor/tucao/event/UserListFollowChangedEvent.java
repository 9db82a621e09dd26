package com.evmelor.tucao.event;

/**
 * Posted when a follow button in a user list is tapped.
 */
public class UserListFollowChangedEvent {
}

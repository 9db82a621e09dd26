package com.evmelor.tucao.event;

/**
 * Posted after a follow or unfollow, so the Mine tab reloads the profile.
 */
public class UserInfoUpdateEvent {
}

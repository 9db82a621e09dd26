package com.evmelor.tucao.event;

/**
 * Posted after the password was reset.
 */
public class PasswordResetEvent {
}

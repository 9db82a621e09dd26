package com.evmelor.tucao.event;

/**
 * Posted when the login changes (UserPrefs.setUserId, clearUserId).
 */
public class UserAccountEvent {

    private int msg;

    public UserAccountEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}

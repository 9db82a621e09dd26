package com.evmelor.tucao.event;

/**
 * Posted by BindPhoneFragment after the phone is bound; msg is the server's message.
 */
public class AccountChangeEvent {

    private String msg;
    private int change;

    public AccountChangeEvent(String msg) {
        this.msg = msg;
    }

    public void setChange(int change) {
        this.change = change;
    }
}

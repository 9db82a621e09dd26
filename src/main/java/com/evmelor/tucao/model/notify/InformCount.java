/*
 * A single-int bean. When the key is missing, number_no stays 0, which reads as no unread
 * notifications.
 */
package com.evmelor.tucao.model.notify;

/**
 * The number of unread notifications.
 */
public class InformCount {

    private int number_no;

    public int getNumber_no() {
        return number_no;
    }

    public void setNumber_no(int number_no) {
        this.number_no = number_no;
    }
}

/*
 * Debounced click handler for the notification screen's clear control that calls
 * NotifyActivity.clearNotify(). The base class filters rapid repeat taps.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotifyClearClickListener extends DebouncingOnClickListener {
    final NotifyActivity$$ViewBinder binder;
    final NotifyActivity activity;

    NotifyClearClickListener(NotifyActivity$$ViewBinder binder, NotifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clearNotify();
    }
}

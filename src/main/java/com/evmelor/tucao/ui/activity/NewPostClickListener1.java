/*
 * Debounced click handler that passes the tapped view to NewPostActivity.onClick, where that
 * single method tells the different controls apart by the view.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPostClickListener1 extends DebouncingOnClickListener {
    final NewPostActivity$$ViewBinder binder;
    final NewPostActivity activity;

    NewPostClickListener1(NewPostActivity$$ViewBinder binder, NewPostActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's dismiss(); quick repeat taps are dropped by the debouncing
 * base class.
 */
class PictureInputDismissClickListener extends DebouncingOnClickListener {
    final PictureInputActivity$$ViewBinder binder;
    final PictureInputActivity activity;

    PictureInputDismissClickListener(PictureInputActivity$$ViewBinder pictureInputActivity$$ViewBinder, PictureInputActivity activity) {
        this.binder = pictureInputActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.dismiss();
    }
}

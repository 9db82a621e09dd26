/*
 * Forwards each click to PictureInputActivity.done(). The debouncing base class drops repeat taps
 * that arrive together, so done() runs once per burst.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureInputDoneClickListener extends DebouncingOnClickListener {
    final PictureInputActivity$$ViewBinder binder;
    final PictureInputActivity activity;

    PictureInputDoneClickListener(PictureInputActivity$$ViewBinder pictureInputActivity$$ViewBinder, PictureInputActivity activity) {
        this.binder = pictureInputActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.done();
    }
}

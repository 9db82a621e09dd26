/*
 * Forwards each click to PictureEditActivity.done(). The debouncing base class drops rapid repeat
 * taps, so a double tap does not finish the edit twice.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureEditDoneClickListener extends DebouncingOnClickListener {
    final PictureEditActivity$$ViewBinder binder;
    final PictureEditActivity activity;

    PictureEditDoneClickListener(PictureEditActivity$$ViewBinder pictureEditActivity$$ViewBinder, PictureEditActivity activity) {
        this.binder = pictureEditActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.done();
    }
}

/*
 * Forwards each click to PictureEditActivity.tuCao(). The debouncing base class drops repeat taps
 * that arrive together, so the action runs once per burst.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureEditTuCaoClickListener extends DebouncingOnClickListener {
    final PictureEditActivity$$ViewBinder binder;
    final PictureEditActivity activity;

    PictureEditTuCaoClickListener(PictureEditActivity$$ViewBinder pictureEditActivity$$ViewBinder, PictureEditActivity activity) {
        this.binder = pictureEditActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.tuCao();
    }
}

/*
 * Passes the clicked view to PictureTucaoActivity.onClick(), which the content and edit listeners
 * share. The debouncing base class drops rapid repeat taps.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureTucaoSaveClickListener extends DebouncingOnClickListener {
    final PictureTucaoActivity$$ViewBinder binder;
    final PictureTucaoActivity activity;

    PictureTucaoSaveClickListener(PictureTucaoActivity$$ViewBinder pictureTucaoActivity$$ViewBinder, PictureTucaoActivity activity) {
        this.binder = pictureTucaoActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

/*
 * Passes the clicked view to PictureTucaoActivity.onClick(), the same handler the content and save
 * listeners use, with debouncing against rapid repeat taps.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureTucaoEditClickListener extends DebouncingOnClickListener {
    final PictureTucaoActivity$$ViewBinder binder;
    final PictureTucaoActivity activity;

    PictureTucaoEditClickListener(PictureTucaoActivity$$ViewBinder pictureTucaoActivity$$ViewBinder, PictureTucaoActivity activity) {
        this.binder = pictureTucaoActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

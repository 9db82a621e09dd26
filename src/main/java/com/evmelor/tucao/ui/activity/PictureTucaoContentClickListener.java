/*
 * Passes the clicked view to PictureTucaoActivity.onClick(). The edit and save listeners call the
 * same method, so the view argument is what tells the three sources apart.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureTucaoContentClickListener extends DebouncingOnClickListener {
    final PictureTucaoActivity$$ViewBinder binder;
    final PictureTucaoActivity activity;

    PictureTucaoContentClickListener(PictureTucaoActivity$$ViewBinder pictureTucaoActivity$$ViewBinder, PictureTucaoActivity activity) {
        this.binder = pictureTucaoActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

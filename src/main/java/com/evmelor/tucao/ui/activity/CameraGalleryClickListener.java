/*
 * Click handler for the camera screen's gallery control that passes a debounced tap to
 * CameraActivity.openGallery(). The ButterKnife base class filters rapid repeat taps before
 * doClick runs.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraGalleryClickListener extends DebouncingOnClickListener {
    final CameraActivity$$ViewBinder binder;
    final CameraActivity activity;

    CameraGalleryClickListener(CameraActivity$$ViewBinder binder, CameraActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.openGallery();
    }
}

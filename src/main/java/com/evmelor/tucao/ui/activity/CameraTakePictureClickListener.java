/*
 * Forwards each click on its view to CameraActivity.takePicture(). The debouncing base class drops
 * repeat clicks that arrive together, so a burst of taps takes only one picture.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraTakePictureClickListener extends DebouncingOnClickListener {
    final CameraActivity$$ViewBinder binder;
    final CameraActivity activity;

    CameraTakePictureClickListener(CameraActivity$$ViewBinder cameraActivity$$ViewBinder, CameraActivity cameraActivity) {
        this.binder = cameraActivity$$ViewBinder;
        this.activity = cameraActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.takePicture();
    }
}

/*
 * Click handler for the camera screen's close control that passes a debounced tap to
 * CameraActivity.close(). The ButterKnife base class drops rapid repeat taps before doClick runs.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraCloseClickListener extends DebouncingOnClickListener {
    final CameraActivity$$ViewBinder binder;
    final CameraActivity activity;

    CameraCloseClickListener(CameraActivity$$ViewBinder binder, CameraActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.close();
    }
}

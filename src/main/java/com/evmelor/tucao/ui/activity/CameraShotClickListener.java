/*
 * Click listener that holds a view binder and an activity; each click that ButterKnife's
 * debouncing base lets through calls the activity's changeShot.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraShotClickListener extends DebouncingOnClickListener {
  final CameraActivity$$ViewBinder binder;
  final CameraActivity activity;

  CameraShotClickListener(CameraActivity$$ViewBinder binder, CameraActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.changeShot();
  }
}

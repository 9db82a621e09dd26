/*
 * Butter Knife debounced click listener that passes the view to SettingActivity.onClick, so a
 * burst of taps in one frame arrives once and onClick must tell the buttons apart by view.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCollectionClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingCollectionClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

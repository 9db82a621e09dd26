/*
 * Forwards a click on the settings view to RequestLoginActivity.set, which opens the settings
 * screen; the binder reference is stored alongside the target activity.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener extends DebouncingOnClickListener {
  final RequestLoginActivity$$ViewBinder binder;
  final RequestLoginActivity activity;

  SetClickListener(RequestLoginActivity$$ViewBinder binder, RequestLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.set();
  }
}

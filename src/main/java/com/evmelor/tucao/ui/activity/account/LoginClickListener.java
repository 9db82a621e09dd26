/*
 * Forwards a click on the login view to RequestLoginActivity.login, with quick repeated taps
 * filtered by ButterKnife's debouncing base class; the binder is stored alongside the target.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final RequestLoginActivity$$ViewBinder binder;
  final RequestLoginActivity activity;

  LoginClickListener(RequestLoginActivity$$ViewBinder binder, RequestLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.login();
  }
}

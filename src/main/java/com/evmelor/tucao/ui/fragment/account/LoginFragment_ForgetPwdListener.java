/*
 * Forwards clicks on its bound view to fragment.forgetPwd(). Through DebouncingOnClickListener it
 * ignores repeat clicks that land before the pending re-enable runs.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFragment_ForgetPwdListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;

  final LoginFragment fragment;

  LoginFragment_ForgetPwdListener(LoginFragment$$ViewBinder viewBinder,
      LoginFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.forgetPwd();
  }
}

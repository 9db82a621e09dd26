/*
 * Forwards clicks on its bound view to fragment.wxLogin(). Through DebouncingOnClickListener it
 * ignores repeat clicks that land before the pending re-enable runs.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterFragment_WxLoginListener extends DebouncingOnClickListener {
  final RegisterFragment$$ViewBinder viewBinder;

  final RegisterFragment fragment;

  RegisterFragment_WxLoginListener(RegisterFragment$$ViewBinder viewBinder,
      RegisterFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.wxLogin();
  }
}

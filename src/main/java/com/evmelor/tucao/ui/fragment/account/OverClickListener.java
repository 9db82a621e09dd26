/*
 * Forwards a debounced click on the bind-phone finish button to BindPhoneFragment.over, ignoring
 * which view was clicked.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OverClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment$$ViewBinder binder;
  final BindPhoneFragment fragment;

  OverClickListener(BindPhoneFragment$$ViewBinder binder, BindPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.over();
  }
}

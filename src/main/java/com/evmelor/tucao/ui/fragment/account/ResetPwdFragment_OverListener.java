/*
 * Forwards clicks on its bound view to fragment.over(). Through DebouncingOnClickListener it
 * ignores repeat clicks that land before the pending re-enable runs.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdFragment_OverListener extends DebouncingOnClickListener {
  final ResetPwdFragment$$ViewBinder viewBinder;

  final ResetPwdFragment fragment;

  ResetPwdFragment_OverListener(ResetPwdFragment$$ViewBinder viewBinder,
      ResetPwdFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.over();
  }
}

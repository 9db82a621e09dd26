/*
 * Forwards a debounced click on the get-code view to BindPhoneFragment.getCode, passing the
 * clicked view cast to TextView.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment$$ViewBinder binder;
  final BindPhoneFragment fragment;
  final ButterKnife.Finder finder;

  GetCodeClickListener(BindPhoneFragment$$ViewBinder binder, BindPhoneFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam fails with the method and parameter names if the clicked view is not a TextView.
    fragment.getCode(finder.<TextView>castParam(view, "doClick", 0, "getCode", 0));
  }
}

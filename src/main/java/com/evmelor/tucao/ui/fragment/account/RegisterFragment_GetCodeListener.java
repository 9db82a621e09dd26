/*
 * Forwards clicks on its bound view to RegisterFragment.getCode, passing the clicked view as a
 * TextView, which is the parameter type getCode takes.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class RegisterFragment_GetCodeListener extends DebouncingOnClickListener {
  final RegisterFragment$$ViewBinder viewBinder;

  final RegisterFragment fragment;

  final ButterKnife.Finder finder;

  RegisterFragment_GetCodeListener(RegisterFragment$$ViewBinder viewBinder,
      RegisterFragment fragment, ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam turns the generic View into getCode's TextView parameter. The name and index
    // arguments only identify the method and parameter, so they are part of the message if the
    // view has another type.
    fragment.getCode(finder.<TextView>castParam(view, "doClick", 0, "getCode", 0));
  }
}

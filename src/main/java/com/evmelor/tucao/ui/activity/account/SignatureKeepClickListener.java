/*
 * Forwards a click on the keep view to PersonalizedSignatureActivity.keep through ButterKnife's
 * debouncing base class; it holds the binder passed in along with the target activity.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignatureKeepClickListener extends DebouncingOnClickListener {
  final PersonalizedSignatureActivity$$ViewBinder binder;
  final PersonalizedSignatureActivity activity;

  SignatureKeepClickListener(PersonalizedSignatureActivity$$ViewBinder binder, PersonalizedSignatureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.keep();
  }
}

/*
 * PersonalDataActivity$$ViewBinder attaches this to rl_signature. onClick opens the editor with
 * the current signature under TYPE_SIGNATURE, or ignores the click while user is still null.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the clicked view on to PersonalDataActivity.onClick.
 */
class PersonalDataSignatureClickListener extends DebouncingOnClickListener {
  final PersonalDataActivity$$ViewBinder binder;
  final PersonalDataActivity activity;

  PersonalDataSignatureClickListener(PersonalDataActivity$$ViewBinder binder, PersonalDataActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

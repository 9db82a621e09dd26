/*
 * Forwards clicks on the registor button to the Builder that created it. The Builder calls the
 * registor listener with which = 1 and then dismisses the dialog; this listener keeps both the
 * Builder and the dialog for that call.
 */
package com.evmelor.tucao.ui.login;

import android.view.View;

final class RegistorClickListener implements View.OnClickListener {
  private final LoginRequestDialog.Builder builder;

  private final LoginRequestDialog dialog;

  private RegistorClickListener(LoginRequestDialog.Builder builder, LoginRequestDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(LoginRequestDialog.Builder builder, LoginRequestDialog dialog) {
    return new RegistorClickListener(builder, dialog);
  }

  @Override
  public void onClick(View view) {
    builder.onRegistorClick(dialog, view);
  }
}

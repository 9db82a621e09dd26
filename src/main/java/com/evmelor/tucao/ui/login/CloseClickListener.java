/*
 * Click listener for the login dialog's close button; through the Builder's static onCloseClick it
 * only dismisses the dialog, and neither option listener is called.
 */
package com.evmelor.tucao.ui.login;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
  private final LoginRequestDialog dialog;

  private CloseClickListener(LoginRequestDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(LoginRequestDialog dialog) {
    return new CloseClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    LoginRequestDialog.Builder.onCloseClick(dialog, view);
  }
}

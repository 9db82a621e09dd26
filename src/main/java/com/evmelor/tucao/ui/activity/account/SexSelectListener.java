/*
 * Maps the sex picked in a dialog list to a number, 1 for the male label and 0 for anything else,
 * and sends the user to the presenter only when it differs.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SexSelectListener implements MaterialDialog.ListCallback {
  final PersonalDataActivity activity;

  SexSelectListener(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence
            text) {
    int selectSex = text.equals("男") ? 1 : 0;
    if (selectSex != activity.user.getSex()) {
      activity.user.setSex(selectSex);
      activity.userPresenter.updateUserInfo(activity.user);
    }
  }
}

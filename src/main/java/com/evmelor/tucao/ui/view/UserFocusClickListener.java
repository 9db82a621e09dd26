package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Taps on the following count open the following list of the user id captured in setCounts.
 */
final class UserFocusClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private final String userId;

  private UserFocusClickListener(UserHeaderInfoView view, String userId) {
    this.view = view;
    this.userId = userId;
  }

  @Override public void onClick(View v) {
    view.onFocusClick(userId, v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view, String userId) {
    return new UserFocusClickListener(view, userId);
  }
}

package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Taps on the fans count open the fans list of the user id captured in setCounts.
 */
final class UserFansClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private final String userId;

  private UserFansClickListener(UserHeaderInfoView view, String userId) {
    this.view = view;
    this.userId = userId;
  }

  @Override public void onClick(View v) {
    view.onFansClick(userId, v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view, String userId) {
    return new UserFansClickListener(view, userId);
  }
}

package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Forwards taps on the follow button to the header, which toggles the follow state.
 */
final class UserFollowClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private UserFollowClickListener(UserHeaderInfoView view) {
    this.view = view;
  }

  @Override public void onClick(View v) {
    view.onFollowClick(v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view) {
    return new UserFollowClickListener(view);
  }
}

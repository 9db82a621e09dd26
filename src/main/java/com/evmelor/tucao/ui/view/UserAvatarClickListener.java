package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Keeps the avatar URL given to setUserAvatar and passes it to onAvatarClick on each tap.
 */
final class UserAvatarClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private final String url;

  private UserAvatarClickListener(UserHeaderInfoView view, String url) {
    this.view = view;
    this.url = url;
  }

  @Override public void onClick(View v) {
    view.onAvatarClick(url, v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view, String url) {
    return new UserAvatarClickListener(view, url);
  }
}

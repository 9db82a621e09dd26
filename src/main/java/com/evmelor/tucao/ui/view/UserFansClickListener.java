package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Taps on the fans count open the fans list of the user id captured in setCounts.
 */
final class UserFansClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private final String url;

  private UserFansClickListener(UserHeaderInfoView view, String url) {
    this.view = view;
    this.url = url;
  }

  @Override public void onClick(View v) {
    view.onFollowLayoutClick(url, v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view, String url) {
    return new UserFansClickListener(view, url);
  }
}

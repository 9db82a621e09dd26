package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Taps on the following count open the following list of the user id captured in setCounts.
 */
final class UserFocusClickListener implements View.OnClickListener {
  private final UserHeaderInfoView view;

  private final String url;

  private UserFocusClickListener(UserHeaderInfoView view, String url) {
    this.view = view;
    this.url = url;
  }

  @Override public void onClick(View v) {
    view.onFocusClick(url, v);
  }

  public static View.OnClickListener create(UserHeaderInfoView view, String url) {
    return new UserFocusClickListener(view, url);
  }
}

/*
 * Routes a click on a praising user's avatar to TopicDetailAdapter.onUserClick, which takes the
 * user id from the clicked view's tag.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

final class UserClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;

  private UserClickListener(TopicDetailAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter) {
    return new UserClickListener(adapter);
  }

  @Override public void onClick(View view) {
    adapter.onUserClick( view );
  }
}

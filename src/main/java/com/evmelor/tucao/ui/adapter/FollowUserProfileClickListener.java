/*
 * Forwards a click to the adapter's openUserProfile with the user captured when the listener was
 * made, so each row's view is tied to its own user. Instances come only from the static create
 * method.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.FollowUser;

final class FollowUserProfileClickListener implements View.OnClickListener {

  private final FollowUserAdapter adapter;
  private final FollowUser user;

  private FollowUserProfileClickListener(FollowUserAdapter adapter, FollowUser user) {
    this.adapter = adapter;
    this.user = user;
  }

  public static View.OnClickListener create(FollowUserAdapter adapter,
      FollowUser user) {
    return new FollowUserProfileClickListener(adapter, user);
  }

  @Override public void onClick(View view) {
    adapter.openUserProfile( user, view );
  }
}

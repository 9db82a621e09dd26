package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.UserItem;

/**
 * Holds one user and its adapter so each bound view gets its own listener; create returns a new
 * instance on every call.
 */
final class OwnerClickListener implements View.OnClickListener {
  private final UserInfoAdapter owner;
  private final UserItem user;

  private OwnerClickListener(UserInfoAdapter owner, UserItem user) {
    this.owner = owner;
    this.user = user;
  }

  public static View.OnClickListener create(UserInfoAdapter owner, UserItem user) {
    return new OwnerClickListener(owner, user);
  }

  private static View.OnClickListener createHelper(UserInfoAdapter owner, UserItem user) {
    return new OwnerClickListener(owner, user);
  }

  /**
   * A plain click goes to the adapter's static dispatchItemLongClick, with the owner passed in.
   */
  @Override
  public void onClick(final View view) {
      UserInfoAdapter.dispatchItemLongClick(owner, user, view);
  }
}

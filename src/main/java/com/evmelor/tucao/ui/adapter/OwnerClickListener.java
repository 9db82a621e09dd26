package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

/**
 * Holds one user and its adapter so each bound view gets its own listener; create returns a new
 * instance on every call.
 */
final class OwnerClickListener implements View.OnClickListener {
  private final UserInfoAdapter owner;
  private final ImageInfo user;

  private OwnerClickListener(UserInfoAdapter owner, ImageInfo user) {
    this.owner = owner;
    this.user = user;
  }

  public static View.OnClickListener create(UserInfoAdapter owner, ImageInfo user) {
    return new OwnerClickListener(owner, user);
  }

  private static View.OnClickListener createHelper(UserInfoAdapter owner, ImageInfo user) {
    return new OwnerClickListener(owner, user);
  }

  /**
   * A plain click goes to the owner's dispatchItemLongClick, which opens the post.
   */
  @Override
  public void onClick(final View view) {
      owner.dispatchItemLongClick(user, view);
  }
}

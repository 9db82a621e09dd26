package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

/**
 * Holds one post and its adapter so each bound view gets its own listener; create returns a new
 * instance on every call.
 */
final class UserPictureClickListener implements View.OnClickListener {
  private final UserInfoAdapter owner;
  private final ImageInfo post;

  private UserPictureClickListener(UserInfoAdapter owner, ImageInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(UserInfoAdapter owner, ImageInfo post) {
    return new UserPictureClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(UserInfoAdapter owner, ImageInfo post) {
    return new UserPictureClickListener(owner, post);
  }

  /**
   * A plain click goes to the owner's onPictureClick, which opens the post.
   */
  @Override
  public void onClick(final View view) {
      owner.onPictureClick(post, view);
  }
}

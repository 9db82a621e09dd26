/*
 * Click listener for a post's nickname. A tap sends the captured post to
 * FollowPostAdapter.openNicknameProfile, which opens the poster's user info by user id, just as an
 * avatar tap does.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class NicknameClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final ImageInfo post;

  private NicknameClickListener(FollowPostAdapter owner, ImageInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, ImageInfo post) {
    return new NicknameClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, ImageInfo post) {
    return new NicknameClickListener(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.openNicknameProfile(post, view);
  }
}

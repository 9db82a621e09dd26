/*
 * Click listener bound to one post's avatar. A tap passes that post and the tapped view to
 * FollowPostAdapter.openAvatarProfile, which opens the poster's user info. The adapter builds
 * these through create when it binds a row.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class AvatarClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final ImageInfo post;

  private AvatarClickListener(FollowPostAdapter owner, ImageInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, ImageInfo post) {
    return new AvatarClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, ImageInfo post) {
    return new AvatarClickListener(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.openAvatarProfile(post, view);
  }
}

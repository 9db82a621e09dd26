package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

/**
 * A tap on the post image goes to onImageClick, which opens the same post details as a
 * comment tap.
 */
final class ImageClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final ImageInfo post;

  private ImageClickListener(FollowPostAdapter owner, ImageInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, ImageInfo post) {
    return new ImageClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, ImageInfo post) {
    return new ImageClickListener(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.onImageClick(post, view);
  }
}

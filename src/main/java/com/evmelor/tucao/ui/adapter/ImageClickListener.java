package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.PictureInfo;

/**
 * A tap on the post image goes to dispatchItemLongClick, which opens the same picture editor as a
 * comment tap.
 */
final class ImageClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final PictureInfo post;

  private ImageClickListener(FollowPostAdapter owner, PictureInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, PictureInfo post) {
    return new ImageClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, PictureInfo post) {
    return new ImageClickListener(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.dispatchItemLongClick(post, view);
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.PictureInfo;

/**
 * A tap on the comment area goes to dispatchItemClick, which opens the picture editor for this
 * post.
 */
final class CommentClickListener3 implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final PictureInfo post;

  private CommentClickListener3(FollowPostAdapter owner, PictureInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, PictureInfo post) {
    return new CommentClickListener3(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, PictureInfo post) {
    return new CommentClickListener3(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.dispatchItemClick(post, view);
  }
}

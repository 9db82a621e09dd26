package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

/**
 * A tap on the comment area goes to onCommentClick, which opens the post details for this
 * post.
 */
final class FollowPostCommentClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final ImageInfo post;

  private FollowPostCommentClickListener(FollowPostAdapter owner, ImageInfo post) {
    this.owner = owner;
    this.post = post;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, ImageInfo post) {
    return new FollowPostCommentClickListener(owner, post);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, ImageInfo post) {
    return new FollowPostCommentClickListener(owner, post);
  }

  @Override
  public void onClick(final View view) {
      owner.onCommentClick(post, view);
  }
}

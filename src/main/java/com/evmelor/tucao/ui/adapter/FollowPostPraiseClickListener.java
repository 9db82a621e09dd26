/*
 * Click listener for a post's like area. It keeps the adapter, the post and the row ViewHelper
 * given at bind time. On a tap it calls FollowPostAdapter.onPraiseClick, which sends the toggle to
 * the presenter, flips the post's praise state and count, and redraws that row.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

final class FollowPostPraiseClickListener implements View.OnClickListener {
  private final FollowPostAdapter owner;
  private final ImageInfo post;
  private final ViewHelper item;

  private FollowPostPraiseClickListener(FollowPostAdapter owner, ImageInfo post, ViewHelper item) {
    this.owner = owner;
    this.post = post;
    this.item = item;
  }

  public static View.OnClickListener create(FollowPostAdapter owner, ImageInfo post, ViewHelper
      item) {
    return new FollowPostPraiseClickListener(owner, post, item);
  }

  private static View.OnClickListener createHelper(FollowPostAdapter owner, ImageInfo post,
      ViewHelper item) {
    return new FollowPostPraiseClickListener(owner, post, item);
  }

  @Override
  public void onClick(final View view) {
      owner.onPraiseClick(post, item, view);
  }
}

/*
 * Forwards a click on a comment's nickname to the owning PostDetailsAdapter, passing the Comment
 * captured at creation and the clicked view to openNicknameProfile.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Comment;

// 事件转发，打开用户 Profile
final class CommentNicknameClickListener implements View.OnClickListener {
  private final PostDetailsAdapter adapter;
  private final Comment item;

  private CommentNicknameClickListener(PostDetailsAdapter adapter, Comment item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(PostDetailsAdapter adapter, Comment item) {
    return new CommentNicknameClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(PostDetailsAdapter adapter,
      Comment item) {
    return new CommentNicknameClickListener(adapter, item);
  }

  /**
   * The comment is fixed when create runs, so a row rebound to another comment needs a new
   * listener, or it keeps opening the old profile.
   */
  @Override public void onClick(View view) {
    adapter.openNicknameProfile(item, view);
  }
}

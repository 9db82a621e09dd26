package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Comment;

// 事件转发
final class CommentAvatarClickListener implements View.OnClickListener {
  private final PostDetailsAdapter adapter;
  private final Comment item;

  private CommentAvatarClickListener(PostDetailsAdapter adapter, Comment item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(PostDetailsAdapter adapter, Comment item) {
    return new CommentAvatarClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(PostDetailsAdapter adapter,
      Comment item) {
    return new CommentAvatarClickListener(adapter, item);
  }

  /**
   * Opens the profile of the comment captured when this listener was created; a rebound row needs a
   * fresh listener, or it keeps opening the old one.
   */
  @Override public void onClick(View view) {
    adapter.openAvatarProfile(item, view);
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Any tap on a comment line outside the nickname span opens the post.
 */
final class CommentClickListener2 implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final HotPicture item;

  private CommentClickListener2(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter,
      HotPicture item) {
    return new CommentClickListener2(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onCommentClick( item, view );
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Comment;
import com.evmelor.tucao.model.entity.ReplyComment;

// 事件转发，回复 item
final class AltCommentClickListener implements View.OnClickListener {
  private final PostDetailsAdapter adapter;
  private final ReplyComment reply;
  private final Comment item;

  private AltCommentClickListener(PostDetailsAdapter adapter, ReplyComment reply,
      Comment item) {
    this.adapter = adapter;
    this.reply = reply;
    this.item = item;
  }

  public static View.OnClickListener create(PostDetailsAdapter adapter, ReplyComment reply,
      Comment item) {
    return new AltCommentClickListener(adapter, reply, item);
  }

  private static View.OnClickListener createInstance(PostDetailsAdapter adapter,
      ReplyComment reply, Comment item) {
    return new AltCommentClickListener(adapter, reply, item);
  }

  /**
   * Reply and comment are both captured at creation and passed in that order; a view reused for
   * another pair needs a new listener, since neither field can change.
   */
  @Override public void onClick(View view) {
    adapter.replyToAltComment(reply, item, view);
  }
}

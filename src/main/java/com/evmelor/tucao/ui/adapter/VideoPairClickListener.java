package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Comment;
import com.evmelor.tucao.model.entity.ReplyComment;

// 事件转发，回复 item
final class VideoPairClickListener implements View.OnClickListener {
  private final PostDetailsAdapter adapter;
  private final ReplyComment header;
  private final Comment item;

  private VideoPairClickListener(PostDetailsAdapter adapter, ReplyComment header,
      Comment item) {
    this.adapter = adapter;
    this.header = header;
    this.item = item;
  }

  public static View.OnClickListener create(PostDetailsAdapter adapter, ReplyComment header,
      Comment item) {
    return new VideoPairClickListener(adapter, header, item);
  }

  private static View.OnClickListener createInstance(PostDetailsAdapter adapter,
      ReplyComment header, Comment item) {
    return new VideoPairClickListener(adapter, header, item);
  }

  /**
   * Header and comment are both captured at creation and passed in that order; a view reused for
   * another pair needs a new listener, since neither field can change.
   */
  @Override public void onClick(View view) {
    adapter.replyToAltComment(header, item, view);
  }
}

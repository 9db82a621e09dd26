/*
 * Ties one HotPicture to its TopicDetailAdapter as a click listener. On each click it hands that
 * item and the clicked view to the adapter's onCommentClick.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Any tap on a comment line outside the nickname span opens the post.
 */
final class TopicDetailCommentClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final HotPicture item;

  private TopicDetailCommentClickListener(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Each call returns a new instance, so every bound row keeps its own item.
   */
  public static View.OnClickListener create(TopicDetailAdapter adapter,
      HotPicture item) {
    return new TopicDetailCommentClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onCommentClick( item, view );
  }
}

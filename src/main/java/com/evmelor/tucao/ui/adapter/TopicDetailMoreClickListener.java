/*
 * Ties one HotPicture to its TopicDetailAdapter as a click listener. On each click it hands that
 * item and the clicked view to the adapter's onMoreClick.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Bound per row; the tapped view becomes the anchor passed to onMoreClick.
 */
final class TopicDetailMoreClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final HotPicture item;

  private TopicDetailMoreClickListener(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Each call returns a new instance, and the private constructor leaves this as the only way to
   * build one from outside the class.
   */
  public static View.OnClickListener create(TopicDetailAdapter adapter,
      HotPicture item) {
    return new TopicDetailMoreClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onMoreClick( item, view );
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Bound per row in convertItem, so a recycled view always gets a listener for its current item.
 */
final class PictureClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final HotPicture item;

  private PictureClickListener(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter,
      HotPicture item) {
    return new PictureClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onImageClick( item, view );
  }
}

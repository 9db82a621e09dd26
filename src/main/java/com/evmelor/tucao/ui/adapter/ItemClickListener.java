/*
 * Passes a click on a topic row to TopicDetailAdapter.onItemClick with the HotPicture captured at
 * creation. The constructor is private, so create is the only way to build one.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

final class ItemClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final HotPicture item;

  private ItemClickListener(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter,
      HotPicture item) {
    return new ItemClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onItemClick( item, view );
  }
}

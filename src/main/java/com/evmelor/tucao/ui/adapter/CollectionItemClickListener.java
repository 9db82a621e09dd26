package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.common.PictureInfo;

/**
 * Holds the collected post bound to the row and its position, so a tap acts on that post.
 */
final class CollectionItemClickListener implements View.OnClickListener {
  private final MyCollectionAdapter adapter;
  private final PictureInfo item;
  private final int position;

  private CollectionItemClickListener(MyCollectionAdapter adapter, PictureInfo item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public static View.OnClickListener create(MyCollectionAdapter adapter, PictureInfo item,
      int position) {
    return new CollectionItemClickListener(adapter, item, position);
  }

  @Override public void onClick(View view) {
    adapter.onItemClick(item, position, view);
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class FindImageClickListener implements View.OnClickListener {
  private final SquareFindAdapter adapter;
  private final ImageInfo item;

  private FindImageClickListener(SquareFindAdapter adapter, ImageInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(SquareFindAdapter adapter, ImageInfo item) {
    return new FindImageClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(SquareFindAdapter adapter,
      ImageInfo item) {
    return new FindImageClickListener(adapter, item);
  }

  /**
   * Calls openDetail, which opens the same screen as onContentClick, for the item captured when
   * convertItem set this listener.
   */
  @Override public void onClick(View view) {
    adapter.openDetail(item, view);
  }
}

package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class FindContentClickListener implements View.OnClickListener {
  private final SquareFindAdapter adapter;
  private final ImageInfo item;

  private FindContentClickListener(SquareFindAdapter adapter, ImageInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(SquareFindAdapter adapter, ImageInfo item) {
    return new FindContentClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(SquareFindAdapter adapter,
      ImageInfo item) {
    return new FindContentClickListener(adapter, item);
  }

  /**
   * Opens post details for the item captured at bind time; the image in the row has its own
   * listener with the same target.
   */
  @Override public void onClick(View view) {
    adapter.onContentClick(item, view);
  }
}

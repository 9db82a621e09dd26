package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class FindNickClickListener implements View.OnClickListener {
  private final SquareFindAdapter adapter;
  private final ImageInfo item;

  private FindNickClickListener(SquareFindAdapter adapter, ImageInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(SquareFindAdapter adapter, ImageInfo item) {
    return new FindNickClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(SquareFindAdapter adapter,
      ImageInfo item) {
    return new FindNickClickListener(adapter, item);
  }

  /**
   * Same target as the avatar listener: both end in user info for the item captured when
   * convertItem created this listener.
   */
  @Override public void onClick(View view) {
    adapter.onNickClick(item, view);
  }
}

/*
 * Forwards an avatar click in the square find list to SquareFindAdapter.onAvatarClick with the
 * ImageInfo captured by create, which convertItem calls on each bind.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.ImageInfo;

final class FindAvatarClickListener implements View.OnClickListener {
  private final SquareFindAdapter adapter;
  private final ImageInfo item;

  private FindAvatarClickListener(SquareFindAdapter adapter, ImageInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Each call builds a new listener, so a recycled row gets the item it was just bound to rather
   * than the one it showed before.
   */
  public static View.OnClickListener create(SquareFindAdapter adapter, ImageInfo item) {
    return new FindAvatarClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(SquareFindAdapter adapter,
      ImageInfo item) {
    return new FindAvatarClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.onAvatarClick(item, view);
  }
}

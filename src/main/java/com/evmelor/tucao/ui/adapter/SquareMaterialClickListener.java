/*
 * Forwards a click on a material image to SquareMaterialAdapter.openOriginal with the PictureItem
 * captured at creation, so the picture screen opens with that item's original image.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.picture.PictureItem;

// 加载原图
final class SquareMaterialClickListener implements View.OnClickListener {
  private final SquareMaterialAdapter adapter;
  private final PictureItem item;

  private SquareMaterialClickListener(SquareMaterialAdapter adapter, PictureItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * convertItem calls this on every bind, giving a recycled row a listener for its current item.
   */
  public static View.OnClickListener create(SquareMaterialAdapter adapter, PictureItem item) {
    return new SquareMaterialClickListener(adapter, item);
  }

  private static View.OnClickListener createInstance(SquareMaterialAdapter adapter,
      PictureItem item) {
    return new SquareMaterialClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.openOriginal(item, view);
  }
}

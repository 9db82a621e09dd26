/*
 * Receives the bitmap Glide loads for the more-menu's download action, writes it as a JPEG under
 * AppConstants.IMAGE_DIR, then shows a toast.
 */
package com.evmelor.tucao.ui.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

class SaveBitmapTarget extends SimpleTarget<Bitmap> {
  /**
   * Kept only to reach the adapter's context, which both the save and the toast need.
   */
  final TopicDetailPopupMenuListener listener;

  SaveBitmapTarget(TopicDetailPopupMenuListener listener) {
    this.listener = listener;
  }


  @Override
  public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
    if (bitmap != null) {
      // The file name is the current time in milliseconds plus ".jpg", so each save gets a new
      // name.
      ImageUtils.saveBitmap(listener.adapter.context, AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg",
          bitmap);
      ToastUtils.showToast(listener.adapter.context, "已保存到本地相册");
    }
  }
}

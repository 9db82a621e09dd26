/*
 * Receives the bitmap that Glide decodes for the popup menu's download choice. It writes the
 * bitmap to disk through ImageUtils and shows a toast, using the adapter context reached through
 * the owning PopupMenuListener.
 */
package com.evmelor.tucao.ui.adapter;

import android.graphics.Bitmap;

import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

/**
 * Saves the picture under AppConstants.IMAGE_DIR, named by the current time in milliseconds plus ".jpg".
 */
class ImageDownloadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final PopupMenuListener menuListener;

    ImageDownloadTarget(PopupMenuListener popupMenuListener) {
        this.menuListener = popupMenuListener;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
        // A null bitmap skips both the save and the toast, so nothing is reported to the user.
        if (bitmap != null) {
            ImageUtils.saveBitmap(this.menuListener.adapter.context,
                    AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg",
                    bitmap);
            ToastUtils.showToast(this.menuListener.adapter.context, "已保存到本地相册");

        }
    }
}

/*
 * Saves the post image fetched for the popup's download choice as a JPEG in IMAGE_DIR, named by
 * the current time in milliseconds. It uses the owner's activity as the context for saving and for
 * the toast.
 */
package com.evmelor.tucao.ui.activity;

import android.graphics.Bitmap;

import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

class PostDetailsDownloadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final PostDetailsPopupActionListener owner;

    PostDetailsDownloadTarget(PostDetailsPopupActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
        // A null bitmap saves nothing and shows no toast.
        if (bitmap != null) {
            ImageUtils.saveBitmap(this.owner.activity, AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg", bitmap);
            ToastUtils.showToast(this.owner.activity, "已保存到本地相册");
        }
    }
}

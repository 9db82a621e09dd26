/*
 * Saves a Glide-loaded bitmap from PictureTucaoActivity as a JPEG in IMAGE_DIR, named by the
 * current time in milliseconds, and then shows a toast.
 */
package com.evmelor.tucao.ui.activity;

import android.graphics.Bitmap;

import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

class PictureTucaoSaveBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final PictureTucaoActivity activity;

    PictureTucaoSaveBitmapTarget(PictureTucaoActivity pictureTucaoActivity) {
        this.activity = pictureTucaoActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
        // A null bitmap saves nothing and shows no toast.
        if (bitmap != null) {
            ImageUtils.saveBitmap(this.activity, AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg", bitmap);
            ToastUtils.showToast(this.activity, "保存成功");
        }
    }
}

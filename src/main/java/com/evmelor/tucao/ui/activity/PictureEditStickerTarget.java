/*
 * Receives a sticker bitmap from Glide and shows it in ivSticker. It then posts a
 * StickerTargetRunnable, which captures that view as a sticker labelled with the selected item's
 * text, and turns off font selection.
 */
package com.evmelor.tucao.ui.activity;

import android.graphics.Bitmap;

import com.evmelor.tucao.util.ScreenshotUtils;

class PictureEditStickerTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final PictureEditActivity activity;

    PictureEditStickerTarget(PictureEditActivity pictureEditActivity) {
        this.activity = pictureEditActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
        if (bitmap != null) {
            this.activity.ivSticker.setImageBitmap(bitmap);
            // Posting defers the capture until after the view has taken the new bitmap.
            this.activity.ivSticker.post(StickerTargetRunnable.create(this));
            this.activity.fontAdapter.setSelectEnable(false);
        }
    }

    final void addSticker() {
        this.activity.stickerView.addSticker(ScreenshotUtils.captureView(this.activity.ivSticker), this.activity.selectedItem.getText());
    }
}

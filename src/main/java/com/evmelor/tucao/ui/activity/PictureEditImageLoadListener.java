/*
 * Sizes the editing canvas once Glide has the picture. The image view and the sticker area take
 * the fitted image size, and the text and sticker views are capped at eight ninths of it. Only
 * after that does the controller load data for hid.
 */
package com.evmelor.tucao.ui.activity;

import android.view.ViewGroup;

import com.evmelor.tucao.util.DensityUtil;

class PictureEditImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final PictureEditActivity activity;

    PictureEditImageLoadListener(PictureEditActivity pictureEditActivity) {
        this.activity = pictureEditActivity;
    }

    @Override
    public boolean onException(Exception exception, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling. No sizing or data loading
        // happens on this path.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        int screenWidth = DensityUtil.getScreenWidth(this.activity);
        ViewGroup.LayoutParams layoutParams = this.activity.ivImg.getLayoutParams();
        // Fit the longer side of the image to the screen width, keeping the aspect ratio
        if (((float) drawable.getIntrinsicWidth()) > ((float) drawable.getIntrinsicHeight())) {
            layoutParams.width = screenWidth;
            // For example, a 1080 screen and a 2000x1000 image give a height of 1080/2000*1000 =
            // 540.
            layoutParams.height = (int) (((((float) screenWidth) * 1.0f) / (((float) drawable.getIntrinsicWidth()) * 1.0f)) * (((float) drawable.getIntrinsicHeight()) * 1.0f));
            this.activity.stickerView.setAreaHeight(layoutParams.height);
            this.activity.stickerView.setAreaWidth(screenWidth);
            this.activity.ivImg.setLayoutParams(layoutParams);
        } else {
            // A 1000x2000 image gives a width of 540 and a height of 1080. A square image also
            // lands in this branch and ends at 1080x1080.
            layoutParams.width = (int) (((((float) screenWidth) * 1.0f) / (((float) drawable.getIntrinsicHeight()) * 1.0f)) * (((float) drawable.getIntrinsicWidth()) * 1.0f));
            layoutParams.height = screenWidth;
            this.activity.stickerView.setAreaHeight(screenWidth);
            this.activity.stickerView.setAreaWidth(layoutParams.width);
            this.activity.ivImg.setLayoutParams(layoutParams);
        }
        // The cap is 8/9 of the fitted size, truncated to int, so 1080x540 gives 960x480.
        this.activity.tvContent.setMaxSize((int) ((((float) layoutParams.width) * 8.0f) / 9.0f), (int) ((((float) layoutParams.height) * 8.0f) / 9.0f));
        this.activity.ivSticker.setMaxWidth((int) ((((float) layoutParams.width) * 8.0f) / 9.0f));
        this.activity.ivSticker.setMaxHeight((int) ((((float) layoutParams.height) * 8.0f) / 9.0f));
        // Data loading waits until all the sizes above are set.
        this.activity.controller.loadData(this.activity.hid);
        // Returning false lets Glide still put the drawable into its target.
        return false;
    }
}

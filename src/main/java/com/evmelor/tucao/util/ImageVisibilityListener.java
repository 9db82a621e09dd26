/*
 * Glide size callback that makes the ImageView visible once its target reports a size;
 * GlideUtils.displayImage registers one for each load.
 */
package com.evmelor.tucao.util;

import android.view.View;
import android.widget.ImageView;

/**
 * 目标尺寸确定后显示图片 ImageView
 */
final class ImageVisibilityListener implements com.bumptech.glide.request.target.SizeReadyCallback {

    final ImageView view;

    ImageVisibilityListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onSizeReady(int width, int height) {
        view.setVisibility(View.VISIBLE);
    }
}

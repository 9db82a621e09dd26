package com.evmelor.tucao.ui.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts the loaded background bitmap into the header's background image and redraws the blur
 * layer, which blurs that image. The placeholder and error drawables go to the same image.
 */
class UserBackgroundTarget extends SimpleTarget<Bitmap> {
  private final UserHeaderInfoView view;

  UserBackgroundTarget(UserHeaderInfoView view) {
    this.view = view;
  }

  @Override public void onLoadStarted(Drawable placeholder) {
    view.backgroundImage.setImageDrawable(placeholder);
    view.blurringView.invalidate();
  }

  @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
    view.backgroundImage.setImageDrawable(errorDrawable);
    view.blurringView.invalidate();
  }

  @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
    view.backgroundImage.setImageBitmap(resource);
    view.blurringView.invalidate();
  }
}

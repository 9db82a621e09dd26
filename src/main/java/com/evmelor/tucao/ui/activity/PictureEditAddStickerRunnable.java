/*
 * Runnable bound to one PictureEditActivity; running it calls addStickerWithText, and the static
 * of factory is the only way to build one.
 */
package com.evmelor.tucao.ui.activity;

final class PictureEditAddStickerRunnable implements Runnable {
  private final PictureEditActivity activity;

  private PictureEditAddStickerRunnable(PictureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.addStickerWithText();
  }

  public static Runnable of(PictureEditActivity activity) {
    return new PictureEditAddStickerRunnable(activity);
  }
}

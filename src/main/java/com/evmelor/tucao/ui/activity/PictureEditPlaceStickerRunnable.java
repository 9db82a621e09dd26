package com.evmelor.tucao.ui.activity;

/**
 * Captures the text and orientation when it is created and hands both to placeSticker.
 */
final class PictureEditPlaceStickerRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final String text;

  private final int orientation;

  private PictureEditPlaceStickerRunnable(PictureEditActivity activity, String text, int orientation) {
    this.activity = activity;
    this.text = text;
    this.orientation = orientation;
  }

  @Override public void run() {
    activity.placeSticker(text, orientation);
  }

  public static Runnable of(PictureEditActivity activity, String text, int orientation) {
    return new PictureEditPlaceStickerRunnable(activity, text, orientation);
  }
}

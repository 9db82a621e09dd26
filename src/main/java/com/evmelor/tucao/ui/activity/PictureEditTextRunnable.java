package com.evmelor.tucao.ui.activity;

/**
 * Captures the text and orientation when it is created. Running it adds a sticker text in that
 * orientation.
 */
final class PictureEditTextRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final String text;

  private final int orientation;

  private PictureEditTextRunnable(PictureEditActivity activity, String text, int orientation) {
    this.activity = activity;
    this.text = text;
    this.orientation = orientation;
  }

  @Override public void run() {
    activity.addStickerText(text, orientation);
  }

  public static Runnable of(PictureEditActivity activity, String text, int orientation) {
    return new PictureEditTextRunnable(activity, text, orientation);
  }
}

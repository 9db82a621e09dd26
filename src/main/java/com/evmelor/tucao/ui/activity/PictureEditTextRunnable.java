package com.evmelor.tucao.ui.activity;

/**
 * Captures the text and position when it is created. Running it adds a sticker text at that
 * position.
 */
final class PictureEditTextRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final String text;

  private final int position;

  private PictureEditTextRunnable(PictureEditActivity activity, String text, int position) {
    this.activity = activity;
    this.text = text;
    this.position = position;
  }

  @Override public void run() {
    activity.addStickerText(text, position);
  }

  public static Runnable of(PictureEditActivity activity, String text, int position) {
    return new PictureEditTextRunnable(activity, text, position);
  }
}

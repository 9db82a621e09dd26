package com.evmelor.tucao.ui.activity;

/**
 * Captures the text and index when it is created and hands both to placeSticker.
 */
final class PictureEditNamedRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final String text;

  private final int index;

  private PictureEditNamedRunnable(PictureEditActivity activity, String text, int index) {
    this.activity = activity;
    this.text = text;
    this.index = index;
  }

  @Override public void run() {
    activity.placeSticker(text, index);
  }

  public static Runnable of(PictureEditActivity activity, String text, int index) {
    return new PictureEditNamedRunnable(activity, text, index);
  }
}

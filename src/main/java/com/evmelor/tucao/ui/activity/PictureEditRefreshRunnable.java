/*
 * Runnable bound to one PictureEditActivity that calls refreshSticker when run; the static of
 * factory is the only way to build one.
 */
package com.evmelor.tucao.ui.activity;

final class PictureEditRefreshRunnable implements Runnable {
  private final PictureEditActivity activity;

  private PictureEditRefreshRunnable(PictureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.refreshSticker();
  }

  public static Runnable of(PictureEditActivity activity) {
    return new PictureEditRefreshRunnable(activity);
  }
}

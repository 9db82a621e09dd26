/*
 * Runnable bound to one PictureEditActivity that calls exportPicture when run; the static of
 * factory is the only way to build one.
 */
package com.evmelor.tucao.ui.activity;

final class PictureEditExportRunnable implements Runnable {
  private final PictureEditActivity activity;

  private PictureEditExportRunnable(PictureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.exportPicture();
  }

  public static Runnable of(PictureEditActivity activity) {
    return new PictureEditExportRunnable(activity);
  }
}

package com.evmelor.tucao.ui.activity;

/**
 * Captures the flag when it is created, so a later change does not affect a queued run.
 */
final class PictureEditFlagRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final boolean flag;

  private PictureEditFlagRunnable(PictureEditActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  @Override public void run() {
    activity.setFontsEnabled(flag);
  }

  public static Runnable of(PictureEditActivity activity, boolean flag) {
    return new PictureEditFlagRunnable(activity, flag);
  }
}

/*
 * Runnable that fixes a boolean when built and, when run, passes it to the activity's
 * setFontsEnabled, so a posted call applies the value chosen at creation.
 */
package com.evmelor.tucao.ui.activity;

final class PictureEditFontsEnabledRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final boolean flag;

  private PictureEditFontsEnabledRunnable(PictureEditActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  @Override public void run() {
    activity.setFontsEnabled(flag);
  }

  public static Runnable of(PictureEditActivity activity, boolean flag) {
    return new PictureEditFontsEnabledRunnable(activity, flag);
  }
}

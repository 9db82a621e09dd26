/*
 * Runnable that captures an activity and a raw List when built and, when run, passes that same
 * list reference to addDefaultFonts; of wraps the private constructor.
 */
package com.evmelor.tucao.ui.activity;

import java.util.List;

final class PictureEditDefaultFontsRunnable implements Runnable {
  private final PictureEditActivity activity;

  private final List items;

  private PictureEditDefaultFontsRunnable(PictureEditActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override public void run() {
    activity.addDefaultFonts(items);
  }

  public static Runnable of(PictureEditActivity activity, List items) {
    return new PictureEditDefaultFontsRunnable(activity, items);
  }
}

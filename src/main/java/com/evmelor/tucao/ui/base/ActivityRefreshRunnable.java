/*
 * Runnable that ActivityRefreshHandler posts with a delay; running it calls back refreshData,
 * which reloads the activity's list from the start.
 */
package com.evmelor.tucao.ui.base;

final class ActivityRefreshRunnable implements Runnable {
  private final ActivityRefreshHandler handler;

  private ActivityRefreshRunnable(ActivityRefreshHandler handler) {
    this.handler = handler;
  }

  public static Runnable create(ActivityRefreshHandler handler) {
    return new ActivityRefreshRunnable(handler);
  }

  @Override
  public void run() {
    handler.refreshData();
  }
}

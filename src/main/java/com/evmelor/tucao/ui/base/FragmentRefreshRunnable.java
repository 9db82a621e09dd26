/*
 * Runnable that FragmentRefreshHandler posts with a delay; running it calls back refreshData,
 * which reloads the fragment's list from the start.
 */
package com.evmelor.tucao.ui.base;

final class FragmentRefreshRunnable implements Runnable {
  private final FragmentRefreshHandler handler;

  private FragmentRefreshRunnable(FragmentRefreshHandler handler) {
    this.handler = handler;
  }

  public static Runnable create(FragmentRefreshHandler handler) {
    return new FragmentRefreshRunnable(handler);
  }

  @Override
  public void run() {
    handler.refreshData();
  }
}

/*
 * Runnable that carries one percentage value. FontDownloadListener posts it to the UI thread,
 * where it sets the progress dialog text; for example, 50 is shown as 50%.
 */
package com.evmelor.tucao.ui.adapter;

final class ProgressUpdateTask implements Runnable {
  private final int progress;

  private ProgressUpdateTask(int progress) {
    this.progress = progress;
  }

  public static Runnable create(int progress) {
    return newTask(progress);
  }

  private static Runnable newTask(int progress) {
    return new ProgressUpdateTask(progress);
  }

  @Override public void run() {
	  FontDownloadListener.setProgressText(progress);
  }
}

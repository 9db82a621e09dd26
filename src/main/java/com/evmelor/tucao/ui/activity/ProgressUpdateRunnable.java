/*
 * Carries one download percent to the UI thread. run() passes it to
 * PictureEditDownloadListener.showProgress, so 25 shows as "25%".
 */
package com.evmelor.tucao.ui.activity;

final class ProgressUpdateRunnable implements Runnable {
    private final int progress;

    private ProgressUpdateRunnable(int i) {
        this.progress = i;
    }

    public static Runnable create(int i) {
        return new ProgressUpdateRunnable(i);
    }

    private static Runnable createLegacy(int i) {
        return new ProgressUpdateRunnable(i);
    }

    @Override
    public void run() {
        PictureEditDownloadListener.showProgress(this.progress);
    }
}

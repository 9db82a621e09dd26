/*
 * Wraps SplashActivity.gotoMain() in a Runnable so it can be posted, for example with a delay, and
 * leave the splash screen when it runs.
 */
package com.evmelor.tucao.ui.activity;

final class SplashGotoMainRunnable implements Runnable {
    private final SplashActivity activity;

    private SplashGotoMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static Runnable create(SplashActivity splashActivity) {
        return new SplashGotoMainRunnable(splashActivity);
    }

    private static Runnable createLegacy(SplashActivity splashActivity) {
        return new SplashGotoMainRunnable(splashActivity);
    }

    @Override
    public void run() {
        this.activity.gotoMain();
    }
}

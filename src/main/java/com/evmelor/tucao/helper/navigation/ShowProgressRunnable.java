/*
 * Runnable that shows the login progress dialog on its stored activity, so that
 * WechatLoginListener can post that step through runOnUiThread.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;

final class ShowProgressRunnable implements Runnable {

    private final Activity activity;

    private ShowProgressRunnable(Activity activity) {
        this.activity = activity;
    }

    public static Runnable newRunnable(Activity a) {
        return createFor(a);
    }

    private static Runnable createFor(Activity a) {
        return new ShowProgressRunnable(a);
    }

    @Override
    public void run() {
        WechatLoginListener.showLoginProgress(activity);
    }
}

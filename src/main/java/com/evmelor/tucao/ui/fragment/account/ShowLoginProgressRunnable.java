/*
 * Wraps LoginPlatformListener.showLoginProgress in a Runnable. The listener's onComplete hands it
 * to runOnUiThread, so the progress dialog opens on the UI thread.
 */
package com.evmelor.tucao.ui.fragment.account;

final class ShowLoginProgressRunnable implements Runnable{

    private final LoginPlatformListener listener;

    private ShowLoginProgressRunnable(LoginPlatformListener listener){
        this.listener = listener;
    }

    public static Runnable create(LoginPlatformListener listener) {
        return new ShowLoginProgressRunnable(listener);
    }

    @Override
    public void run() {
        listener.showLoginProgress();
    }
}

/*
 * Wraps RegisterPlatformListener.showLoginProgress in a Runnable. The listener's onComplete hands
 * it to runOnUiThread, so the register flow's progress dialog opens on the UI thread.
 */
package com.evmelor.tucao.ui.fragment.account;

final class ShowRegisterProgressRunnable implements Runnable{

    private final RegisterPlatformListener listener;

    private ShowRegisterProgressRunnable(RegisterPlatformListener listener){
        this.listener = listener;
    }

    public static Runnable create(RegisterPlatformListener listener) {
        return new ShowRegisterProgressRunnable(listener);
    }

    @Override
    public void run() {
        listener.showLoginProgress();
    }
}

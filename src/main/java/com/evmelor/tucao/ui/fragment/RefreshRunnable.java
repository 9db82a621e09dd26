/*
 * Wraps a PullRefreshHandler in a Runnable so that postDelayed can call its refreshData later.
 */
package com.evmelor.tucao.ui.fragment;

final class RefreshRunnable implements Runnable {
    private final PullRefreshHandler handler;

    private RefreshRunnable(PullRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.refreshData();
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Runnable create(PullRefreshHandler handler) {
        return new RefreshRunnable(handler);
    }
}

/*
 * Packages a call to CommonUserListActivity.disableLoadMore as a Runnable, so code that accepts a
 * Runnable can run it later. The activity reference is held until then.
 */
package com.evmelor.tucao.ui.activity;

/**
 * Runnable that turns off load-more on the user list whenever it runs.
 */
final class CommonUserListDisableLoadMoreTask implements Runnable {
    private final CommonUserListActivity activity;

    private CommonUserListDisableLoadMoreTask(CommonUserListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(CommonUserListActivity activity) {
        return new CommonUserListDisableLoadMoreTask(activity);
    }

    private static Runnable buildRefreshTask(CommonUserListActivity activity) {
        return new CommonUserListDisableLoadMoreTask(activity);
    }

    @Override
    public void run() {
        // Runs on whatever thread executes the task, and each run repeats the same call.
        this.activity.disableLoadMore();
    }
}

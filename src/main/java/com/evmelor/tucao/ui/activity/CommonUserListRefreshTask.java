package com.evmelor.tucao.ui.activity;

/**
 * Runnable that turns off load-more on the user list whenever it runs.
 */
final class CommonUserListRefreshTask implements Runnable {
    private final CommonUserListActivity activity;

    private CommonUserListRefreshTask(CommonUserListActivity activity) {
        this.activity = activity;
    }

    public static Runnable createRefreshTask(CommonUserListActivity activity) {
        return new CommonUserListRefreshTask(activity);
    }

    private static Runnable buildRefreshTask(CommonUserListActivity activity) {
        return new CommonUserListRefreshTask(activity);
    }

    @Override
    public void run() {
        this.activity.disableLoadMore();
    }
}

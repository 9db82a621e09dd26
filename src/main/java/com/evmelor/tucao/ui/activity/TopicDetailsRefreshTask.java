/*
 * Runnable that TopicDetailsRefreshHandler posts with a delay. When it runs, it calls back into
 * that handler's reloadAfterRefresh, so the reload happens once the delay has passed.
 */
package com.evmelor.tucao.ui.activity;

final class TopicDetailsRefreshTask implements Runnable {
    private final TopicDetailsRefreshHandler handler;

    private TopicDetailsRefreshTask(TopicDetailsRefreshHandler handler) {
        this.handler = handler;
    }

    public static Runnable createRefreshTask(TopicDetailsRefreshHandler handler) {
        return new TopicDetailsRefreshTask(handler);
    }

    /**
     * Builds the same kind of task as createRefreshTask, bound to the given handler.
     */
    private static Runnable buildRefreshTask(TopicDetailsRefreshHandler handler) {
        return new TopicDetailsRefreshTask(handler);
    }

    @Override
    public void run() {
        this.handler.reloadAfterRefresh();
    }
}

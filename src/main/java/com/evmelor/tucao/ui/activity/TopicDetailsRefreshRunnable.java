/*
 * Wraps TopicDetailsActivity.refreshScrollLayout() in a Runnable so it can be posted to run later
 * on a view or handler.
 */
package com.evmelor.tucao.ui.activity;

final class TopicDetailsRefreshRunnable implements Runnable {
    private final TopicDetailsActivity activity;

    private TopicDetailsRefreshRunnable(TopicDetailsActivity topicDetailsActivity) {
        this.activity = topicDetailsActivity;
    }

    public static Runnable create(TopicDetailsActivity topicDetailsActivity) {
        return new TopicDetailsRefreshRunnable(topicDetailsActivity);
    }

    private static Runnable createLegacy(TopicDetailsActivity topicDetailsActivity) {
        return new TopicDetailsRefreshRunnable(topicDetailsActivity);
    }

    @Override
    public void run() {
        this.activity.refreshScrollLayout();
    }
}

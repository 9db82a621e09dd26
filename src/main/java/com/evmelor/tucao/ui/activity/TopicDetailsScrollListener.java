/*
 * Hands each scroll callback of the topic's ScrollableLayout to
 * TopicDetailsActivity.updateScrollTopVisibility. create is the public factory and the constructor
 * is private.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.ui.widget.scrollablelayout.ScrollableLayout;

final class TopicDetailsScrollListener implements ScrollableLayout.OnScrollListener {
    private final TopicDetailsActivity activity;

    private TopicDetailsScrollListener(TopicDetailsActivity topicDetailsActivity) {
        this.activity = topicDetailsActivity;
    }

    public static ScrollableLayout.OnScrollListener create(TopicDetailsActivity topicDetailsActivity) {
        return new TopicDetailsScrollListener(topicDetailsActivity);
    }

    private static ScrollableLayout.OnScrollListener createLegacy(TopicDetailsActivity topicDetailsActivity) {
        return new TopicDetailsScrollListener(topicDetailsActivity);
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        // currentY and maxY are passed on unchanged, so any threshold on them is decided by the
        // activity.
        this.activity.updateScrollTopVisibility(currentY, maxY);
    }
}

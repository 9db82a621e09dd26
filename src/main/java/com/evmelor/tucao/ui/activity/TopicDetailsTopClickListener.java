/*
 * Forwards each click to TopicDetailsActivity.toTop(). The debouncing base class drops repeat taps
 * that arrive together, so one burst scrolls once.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailsTopClickListener extends DebouncingOnClickListener {
    final TopicDetailsActivity$$ViewBinder binder;
    final TopicDetailsActivity activity;

    TopicDetailsTopClickListener(TopicDetailsActivity$$ViewBinder topicDetailsActivity$$ViewBinder, TopicDetailsActivity activity) {
        this.binder = topicDetailsActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.toTop();
    }
}

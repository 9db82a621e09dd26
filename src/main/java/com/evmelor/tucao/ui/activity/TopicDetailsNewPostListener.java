/*
 * Debounced click handler for the topic details screen's new-post control that calls
 * TopicDetailsActivity.newPost(). The base class drops rapid repeat taps.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailsNewPostListener extends DebouncingOnClickListener {
    final TopicDetailsActivity$$ViewBinder binder;
    final TopicDetailsActivity activity;

    TopicDetailsNewPostListener(TopicDetailsActivity$$ViewBinder binder, TopicDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.newPost();
    }
}

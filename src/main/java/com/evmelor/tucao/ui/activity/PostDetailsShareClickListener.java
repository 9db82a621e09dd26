/*
 * Forwards each click to PostDetailsActivity.share(). The debouncing base class drops repeat taps
 * that arrive together, so one burst opens sharing once.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostDetailsShareClickListener extends DebouncingOnClickListener {
    final PostDetailsActivity$$ViewBinder binder;
    final PostDetailsActivity activity;

    PostDetailsShareClickListener(PostDetailsActivity$$ViewBinder postDetailsActivity$$ViewBinder, PostDetailsActivity activity) {
        this.binder = postDetailsActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.share();
    }
}

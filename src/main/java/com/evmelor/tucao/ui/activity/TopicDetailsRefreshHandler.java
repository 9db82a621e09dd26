/*
 * Pull-to-refresh handler for topic details. A pull is allowed only when the activity's scrollable
 * layout permits it. A started refresh reloads the topic's comments and share info after a
 * one-second delay.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TopicDetailsRefreshHandler implements PtrHandler {
    final TopicDetailsActivity activity;

    TopicDetailsRefreshHandler(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The scrollable layout is asked first; only if it agrees does the library's default check
        // decide whether the content can be pulled down.
        if (this.activity.scrollableLayout.canPullToRefresh()) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        } else {
            return false;
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Posts the reload with a 1000 ms delay on the refresh layout's queue, so it runs on the
        // UI thread.
        this.activity.refreshLayout.postDelayed(TopicDetailsRefreshTask.createRefreshTask(this), 1000);
    }

    /**
     * Reloads the comments, passing true, then the share info, both for the activity's current
     * topicId.
     */
    final void reloadAfterRefresh() {
        this.activity.presenter.loadComments(true, this.activity.topicId);
        this.activity.presenter.loadShareInfo(this.activity.topicId);
    }
}

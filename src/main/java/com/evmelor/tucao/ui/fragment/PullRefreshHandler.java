/*
 * Drives FollowPostFragment's pull-to-refresh. It allows a pull only when the first visible row's
 * top is at zero, then schedules a reload one second later through RefreshRunnable. The reload's
 * result goes to showPosts, which ends the refresh.
 */
package com.evmelor.tucao.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
    final FollowPostFragment fragment;

    PullRefreshHandler(FollowPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // Defaults to allowing refresh. If the lookup throws, for example when no row view is
        // found for an empty list, the default stands.
        boolean ret = true;
        // only allow pulling when the first visible row sits at the very top
        try {
            LinearLayoutManager manager = (LinearLayoutManager) fragment.rvList.getLayoutManager();
            ret = manager.findViewByPosition(manager.findFirstVisibleItemPosition()).getTop() == 0;
        } catch (Exception ignored) {
        }

        return ret;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Posting on the refresh layout delays the reload by 1000 ms, so the refresh header is
        // shown before the request starts.
        fragment.refreshLayout.postDelayed(RefreshRunnable.create(this), 1000);
    }

    /**
     * Called by RefreshRunnable; it always asks for a fresh first page.
     */
    final void refreshData() {
        fragment.loadData(true);
    }

}

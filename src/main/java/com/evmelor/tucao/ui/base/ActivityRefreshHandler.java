/*
 * Pull-to-refresh handler for BaseRecyclerActivity. When a refresh begins, it posts a runnable on
 * the stored layout, and one second later that runnable calls loadData(true) on the UI thread.
 */
package com.evmelor.tucao.ui.base;

import in.srain.cube.views.ptr.PtrFrameLayout;

class ActivityRefreshHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final BaseRecyclerActivity activity;

  final PtrFrameLayout layout;

  ActivityRefreshHandler(BaseRecyclerActivity activity, PtrFrameLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  final void refreshData() {
    activity.loadData(true);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    layout.postDelayed(ActivityRefreshRunnable.create(this), 1000);
  }
}

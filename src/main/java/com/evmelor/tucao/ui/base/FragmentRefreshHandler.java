/*
 * Pull-to-refresh handler for BaseRecyclerFragment. When a refresh begins, it posts a runnable on
 * the stored layout, and one second later that runnable calls loadData(true) on the UI thread.
 */
package com.evmelor.tucao.ui.base;

import in.srain.cube.views.ptr.PtrFrameLayout;

class FragmentRefreshHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final BaseRecyclerFragment fragment;

  final PtrFrameLayout layout;

  FragmentRefreshHandler(BaseRecyclerFragment fragment, PtrFrameLayout layout) {
    this.fragment = fragment;
    this.layout = layout;
  }

  final void refreshData() {
    fragment.loadData(true);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    layout.postDelayed(FragmentRefreshRunnable.create(this), 1000);
  }
}

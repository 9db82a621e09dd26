/*
 * Wires CommonUserListActivity's app bar, list, pull-to-refresh frame and empty-state layout. bind
 * finds each required view by id through the finder and casts it into the target field, and unbind
 * sets all four fields back to null. No click listeners are attached here.
 */
package com.evmelor.tucao.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommonUserListActivity$$ViewBinder<T extends CommonUserListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_none, "field 'rlNone'");
    target.rlNone = finder.castView(view, R.id.rl_none, "field 'rlNone'");
  }

  /**
   * After unbind the activity's view fields are null, which is why resetLoadMore checks rvList
   * before posting to it.
   */
  @Override
  public void unbind(T target) {
    target.appBar = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlNone = null;
  }
}

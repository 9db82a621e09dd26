/*
 * Binds NotifyLikeFocusActivity's app bar, list, refresh layout, clear icon and empty-state view
 * into their fields; no listeners are set. unbind nulls all five fields.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class NotifyLikeFocusActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_clear_notify, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_clear_notify, "field 'imageView'");
    // rlNoe is declared as View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.rl_none, "field 'rlNoe'");
    target.rlNoe = view;
  }

  /**
   * Nothing beyond the fields needs undoing, as bind attached no listeners.
   */
  @Override
  public void unbind(T target) {
    target.appBar = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.imageView = null;
    target.rlNoe = null;
  }
}

/*
 * Binds NotifyActivity's app bar, list, refresh layout and clear icon into their fields. Clicks on
 * the clear icon go to clearNotify, which takes no view argument. unbind nulls all four fields.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evmelor.R;

public class NotifyActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.NotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // iv_clear_notify is both the ivClearNotify field and the clearNotify click target.
    view = finder.findRequiredView(source, R.id.iv_clear_notify, "field 'ivClearNotify' and method 'clearNotify'");
    target.ivClearNotify = finder.castView(view, R.id.iv_clear_notify, "field 'ivClearNotify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clearNotify();
      }
    });
  }

  /**
   * Only the four fields are cleared; the clear icon's listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.appBar = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ivClearNotify = null;
  }
}

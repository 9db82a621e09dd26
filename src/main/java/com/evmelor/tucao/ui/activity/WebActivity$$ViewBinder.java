/*
 * Looks up the three views WebActivity's layout must contain and stores them in the activity's
 * fields, and unbind clears the same three fields. findRequiredView fails with the quoted
 * description when an id is absent, and castView fails when the view has the wrong type.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.appBar = null;
    target.tvTitle = null;
    target.webView = null;
  }
}

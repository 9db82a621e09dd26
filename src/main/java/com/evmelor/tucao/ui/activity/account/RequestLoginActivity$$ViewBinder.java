/*
 * Binds RequestLoginActivity's layout: it looks up the toolbar and app bar into the target's
 * fields and attaches click listeners that call login and set; unbind clears the two view fields.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class RequestLoginActivity$$ViewBinder<T extends RequestLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'layout'"), R.id.app_bar, "field 'layout'");
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the method in that error message.
    view = finder.findRequiredView(source, R.id.iv_login, "method 'login'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_set, "method 'set'");
    view.setOnClickListener(new SetClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.layout = null;
  }
}

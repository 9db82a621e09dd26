/*
 * Binds the toolbar's app_bar into barLayout, which ForgetPwdActivity.init passes to
 * adaptStatusBar, so the binding has to happen first; unbind nulls it again.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
  }

  @Override public void unbind(T target) {
    target.barLayout = null;
  }
}

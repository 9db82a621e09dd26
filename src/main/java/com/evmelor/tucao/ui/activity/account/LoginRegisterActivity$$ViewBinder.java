/*
 * Binds app_bar and tv_switch for LoginRegisterActivity and makes a tap on tv_switch call
 * switchMode, which swaps between the login and register fragments.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'switchMode'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    // The anonymous listener holds target itself, so unbind nulls only the two fields and leaves
    // this listener on the view; quick repeat taps are dropped.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.switchMode();
      }
    });
  }

  @Override public void unbind(T target) {
    target.barLayout = null;
    target.tvSwitch = null;
  }
}

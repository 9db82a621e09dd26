/*
 * Butter Knife view binder for MyFontActivity. bind finds the app bar, list and operation views by
 * id and stores them in the activity's fields. It also puts a click listener on the operation view
 * that calls opration. unbind nulls those three fields.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class MyFontActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.set.MyFontActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    // The message names both the field and the method, so a missing id shows which binding needed
    // it.
    view = finder.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'opration'");
    target.tvOp = finder.castView(view, R.id.tv_op, "field 'tvOp'");
    view.setOnClickListener(new MyFontClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.barLayout = null;
    target.rvList = null;
    target.tvOp = null;
  }
}

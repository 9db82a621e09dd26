/*
 * Butter Knife view binder for MyTuCaoActivity. bind finds the app bar, submit button and the two
 * text inputs by id and stores each in the activity's fields. It puts a click listener on the
 * submit view that calls submit. unbind nulls all four fields.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class MyTuCaoActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.set.MyTuCaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    // This is the only view here bound to both a field and a method, so it is the only one that
    // gets a listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // view still points to tv_submit at this point; the later lookups reassign view but leave this
    // listener in place.
    view.setOnClickListener(new MyTuCaoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  /**
   * The listener on tv_submit is not removed; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.barLayout = null;
    target.tvSubmit = null;
    target.etContact = null;
    target.etContent = null;
  }
}

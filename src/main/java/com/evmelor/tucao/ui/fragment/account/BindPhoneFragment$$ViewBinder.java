/*
 * Looks up the bind-phone screen's views by id, stores them in the fragment, and wires the
 * get-code and finish buttons to click listeners. unbind clears the same five fields.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView fail with the quoted description when the id is missing from
    // the layout or the view has another type.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The finder is passed on so that the listener can cast the clicked view into the TextView
    // argument of getCode.
    view.setOnClickListener(new GetCodeClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'over'");
    target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
    view.setOnClickListener(new OverClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_getCode, "field 'llgetCode'");
    target.llgetCode = finder.castView(view, R.id.ll_getCode, "field 'llgetCode'");
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvOver = null;
    target.llgetCode = null;
  }
}

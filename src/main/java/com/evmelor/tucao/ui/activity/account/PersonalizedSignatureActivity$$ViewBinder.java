/*
 * Fills the three fields that the activity's init and length counter use, then hangs a listener
 * object on tv_keep that holds both the binder and the target.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

/**
 * Binds the text, its counter and the keep action; every id is required.
 */
public class PersonalizedSignatureActivity$$ViewBinder<T extends PersonalizedSignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.et_signature, "field 'etSignature'");
    target.etSignature = finder.castView(view, R.id.et_signature, "field 'etSignature'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // tv_keep gets no field, so unbind below clears only the three fields and the listener stays
    // on the view; a missing tv_keep fails the bind with "method 'keep'".
    view = finder.findRequiredView(source, R.id.tv_keep, "method 'keep'");
    view.setOnClickListener(new SignatureKeepClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.barLayout = null;
    target.etSignature = null;
    target.tvCount = null;
  }
}

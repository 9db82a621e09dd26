/*
 * Binds the reset screen's new-password input and finish button into ResetPwdFragment, with the
 * button's click calling over. unbind clears both fields.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class ResetPwdFragment$$ViewBinder<T extends ResetPwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The finder fails with the quoted description if either id is missing or the view has another
    // type.
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'over'");
    target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
    view.setOnClickListener(new ResetPwdFragment_OverListener(this, target));
  }

  @Override public void unbind(T target) {
    target.etNewPwd = null;
    target.tvOver = null;
  }
}

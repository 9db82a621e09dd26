/*
 * Binds the login screen's two inputs and three buttons into LoginFragment. Each button gets a
 * listener that calls forgetPwd, wxLogin or login. unbind clears the five fields but leaves the
 * listeners on the views.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of another type, makes the finder fail with the quoted description,
    // which stops the bind at that view.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forgetPwd'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    view.setOnClickListener(new LoginFragment_ForgetPwdListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_wx_login, "field 'tvWXLogin' and method 'wxLogin'");
    target.tvWXLogin = finder.castView(view, R.id.tv_wx_login, "field 'tvWXLogin'");
    view.setOnClickListener(new LoginFragment_WxLoginListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new LoginFragment_LoginListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etPwd = null;
    target.tvForgetPwd = null;
    target.tvWXLogin = null;
    target.tvLogin = null;
  }
}

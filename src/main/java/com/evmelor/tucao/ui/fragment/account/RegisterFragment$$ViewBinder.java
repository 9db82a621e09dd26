/*
 * Binds the register screen into RegisterFragment. Six views are stored as fields and four views
 * get click listeners. Two of those four, the register and third-party login buttons, are wired
 * only by listener, with no field. unbind clears exactly the six stored fields.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any missing id or wrongly typed view stops the bind with an error that carries the quoted
    // description.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tv_use_protocol, "field 'tvUseProtocol' and method 'lookRuler'");
    target.tvUseProtocol = finder.castView(view, R.id.tv_use_protocol, "field 'tvUseProtocol'");
    view.setOnClickListener(new RegisterFragment_LookRulerListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The finder goes to the listener so that it can cast the clicked view into getCode's TextView
    // parameter.
    view.setOnClickListener(new RegisterFragment_GetCodeListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.ll_getCode, "field 'llgetCode'");
    target.llgetCode = finder.castView(view, R.id.ll_getCode, "field 'llgetCode'");
    // Only a View is needed here, so there is no castView call and the description names just the
    // method.
    view = finder.findRequiredView(source, R.id.tv_register, "method 'register'");
    view.setOnClickListener(new RegisterFragment_RegisterListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_wx_login, "method 'wxLogin'");
    view.setOnClickListener(new RegisterFragment_WxLoginListener(this, target));
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvUseProtocol = null;
    target.tvGetCode = null;
    target.llgetCode = null;
  }
}

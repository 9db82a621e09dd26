/*
 * Runs once per bind: the six display fields are looked up and cast first, then the five rl_*
 * rows, which get no field, receive click listeners. Every row listener forwards to the same
 * onClick, which tells the rows apart by view id. Adding a row therefore takes a new listener
 * here, an id in the @OnClick list and a case in that switch.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

/**
 * Binds the value views and gives each of the five rows its own debouncing listener, all calling
 * onClick.
 */
public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    // Each row listener receives this binder and the target; findRequiredView still fails with
    // "method 'onClick'" when a row is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    view.setOnClickListener(new PersonalDataAvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    view.setOnClickListener(new PersonalDataNicknameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    view.setOnClickListener(new PersonalDataSexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    view.setOnClickListener(new PersonalDataBirthdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_signature, "method 'onClick'");
    view.setOnClickListener(new PersonalDataSignatureClickListener(this, target));
  }

  /**
   * Only the six fields are cleared; the row listeners stay set on their views and keep their
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.barLayout = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvSignature = null;
  }
}

package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

import rx.functions.Action1;

/**
 * Hands each UserInfo from a request to AccountPresenter.onRegisterResult; the only state it keeps
 * is the presenter.
 */
final class RegisterResultCallback implements Action1<UserInfo> {
  private final AccountPresenter presenter;

  private RegisterResultCallback(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<UserInfo> create(AccountPresenter presenter) {
    return new RegisterResultCallback(presenter);
  }

  @Override
  public void call(UserInfo userInfo) {
    presenter.onRegisterResult(userInfo);
  }
}

package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

/**
 * Passes a success value on to AccountPresenter.onLoginResult. Any value other than a UserInfo throws
 * ClassCastException.
 */
final class LoginSuccessAction implements rx.functions.Action1 {
  private final AccountPresenter presenter;

  private LoginSuccessAction(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onLoginResult((UserInfo) p1);
  }

  public static rx.functions.Action1 create(AccountPresenter presenter) {
    return new LoginSuccessAction(presenter);
  }
}

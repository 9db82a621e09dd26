package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

/**
 * Passes a success value on to AccountPresenter.onUserInfo. Any value other than a UserInfo throws
 * ClassCastException.
 */
final class ListSuccessAction implements rx.d.c_2 {
  private final AccountPresenter presenter;

  private ListSuccessAction(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onUserInfo((UserInfo) p1);
  }

  public static rx.d.c_2 create(AccountPresenter presenter) {
    return new ListSuccessAction(presenter);
  }
}

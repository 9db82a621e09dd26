package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Routes errors to onRegisterError rather than onRequestCodeError, so it cannot replace
 * RequestCodeErrorCallback.
 */
final class RegisterErrorCallback implements Action1<Throwable> {
  private final AccountPresenter presenter;

  private RegisterErrorCallback(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(AccountPresenter presenter) {
    return new RegisterErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onRegisterError(error);
  }
}

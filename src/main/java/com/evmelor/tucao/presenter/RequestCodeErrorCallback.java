/*
 * Routes errors from the verification-code request to AccountPresenter.onRequestCodeError; each
 * instance keeps only the presenter it was created with.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class RequestCodeErrorCallback implements Action1<Throwable> {
  private final AccountPresenter presenter;

  private RequestCodeErrorCallback(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(AccountPresenter presenter) {
    return new RequestCodeErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onRequestCodeError(error);
  }
}

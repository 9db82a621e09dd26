package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

/**
 * Passes each ErrorResult to AccountPresenter.onVerifyResult unchanged; any checking of the
 * result is left to the presenter.
 */
final class VerifyCodeResultCallback implements Action1<ErrorResult> {
  private final AccountPresenter presenter;

  private VerifyCodeResultCallback(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<ErrorResult> create(AccountPresenter presenter) {
    return new VerifyCodeResultCallback(presenter);
  }

  @Override
  public void call(ErrorResult errorResult) {
    presenter.onVerifyResult(errorResult);
  }
}

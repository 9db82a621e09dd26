/*
 * Passes a request's error to AccountPresenter.onBindError together with the page int fixed when
 * the callback was created, so the presenter receives it alongside the failure.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class WechatLoginErrorCallback implements Action1<Throwable> {
  private final AccountPresenter presenter;

  private final int page;

  private WechatLoginErrorCallback(AccountPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1<Throwable> create(AccountPresenter presenter, int page) {
    return new WechatLoginErrorCallback(presenter, page);
  }

  @Override
  public void call(Throwable error) {
    presenter.onBindError(page, error);
  }
}

/*
 * Reports a failed ReplyListPresenter.loadPage request to showError, which steps the page back and
 * clears the view, using the reload flag of the request that failed.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class ReplyListErrorCallback implements Action1<Throwable> {
  private final ReplyListPresenter presenter;

  private final boolean refresh;

  private ReplyListErrorCallback(ReplyListPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  public static Action1<Throwable> create(ReplyListPresenter presenter, boolean refresh) {
    return new ReplyListErrorCallback(presenter, refresh);
  }

  @Override
  public void call(Throwable error) {
    presenter.showError(refresh, error);
  }
}

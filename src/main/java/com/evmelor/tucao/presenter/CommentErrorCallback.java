package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards request errors to AccountPresenter.onRequestCodeError; it holds no state besides the
 * presenter.
 */
final class CommentErrorCallback implements Action1<Throwable> {
  private final AccountPresenter presenter;

  private CommentErrorCallback(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(AccountPresenter presenter) {
    return new CommentErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onRequestCodeError(error);
  }
}

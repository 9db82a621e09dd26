/*
 * Routes deletePost errors to FollowPresenter.onActionError, which reports them through
 * ErrorHandler without touching the progress dialog; the only state it keeps is the presenter.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FollowActionErrorCallback implements Action1<Throwable> {
  private final FollowPresenter presenter;

  private FollowActionErrorCallback(FollowPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(FollowPresenter presenter) {
    return new FollowActionErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onActionError(error);
  }
}

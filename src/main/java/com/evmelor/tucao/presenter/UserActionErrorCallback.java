/*
 * Sends toggleCollect errors to FollowPresenter.onFollowError, which passes them to ErrorHandler;
 * each instance holds only its presenter.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserActionErrorCallback implements Action1<Throwable> {
  private final FollowPresenter presenter;

  private UserActionErrorCallback(FollowPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(FollowPresenter presenter) {
    return new UserActionErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onFollowError(error);
  }
}

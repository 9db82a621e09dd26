/*
 * Sends togglePraise errors to FollowPresenter.onCommentError, which passes them to ErrorHandler;
 * each instance holds only its presenter.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserFetchErrorCallback implements Action1<Throwable> {
  private final FollowPresenter presenter;

  private UserFetchErrorCallback(FollowPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(FollowPresenter presenter) {
    return new UserFetchErrorCallback(presenter);
  }

  @Override
  public void call(Throwable error) {
    presenter.onCommentError(error);
  }
}

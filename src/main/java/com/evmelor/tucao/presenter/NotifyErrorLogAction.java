/*
 * Error adapter for the request made by search: the Throwable is cast and passed to logError,
 * which hands it to ErrorHandler.
 */
package com.evmelor.tucao.presenter;

final class NotifyErrorLogAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private NotifyErrorLogAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.logError((Throwable) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter) {
    return new NotifyErrorLogAction(presenter);
  }
}

/*
 * Error adapter for the mark-all-read request: passes the cast Throwable to onResultError, which
 * reports it and also closes the progress dialog.
 */
package com.evmelor.tucao.presenter;

final class NotifyResultErrorAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private NotifyResultErrorAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onResultError((Throwable) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter) {
    return new NotifyResultErrorAction(presenter);
  }
}

/*
 * Error adapter for the delete request: casts the Throwable and passes it to
 * NotifyListPresenter.onError, which only reports it through ErrorHandler.
 */
package com.evmelor.tucao.presenter;

final class NotifyDoneErrorAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private NotifyDoneErrorAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onError((Throwable) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter) {
    return new NotifyDoneErrorAction(presenter);
  }
}

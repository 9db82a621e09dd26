package com.evmelor.tucao.presenter;

/**
 * Error callback for delete. It passes the Throwable on to onError.
 */
final class NotifyDoneErrorAction implements rx.d.c_2 {
  private final NotifyListPresenter presenter;

  private NotifyDoneErrorAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onError((Throwable) p1);
  }

  public static rx.d.c_2 create(NotifyListPresenter presenter) {
    return new NotifyDoneErrorAction(presenter);
  }
}

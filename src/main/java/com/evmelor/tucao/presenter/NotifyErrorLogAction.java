package com.evmelor.tucao.presenter;

/**
 * Error callback for search. It passes the Throwable on to logError.
 */
final class NotifyErrorLogAction implements rx.d.c_2 {
  private final NotifyListPresenter presenter;

  private NotifyErrorLogAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.logError((Throwable) p1);
  }

  public static rx.d.c_2 create(NotifyListPresenter presenter) {
    return new NotifyErrorLogAction(presenter);
  }
}

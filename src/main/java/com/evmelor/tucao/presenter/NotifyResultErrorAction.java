package com.evmelor.tucao.presenter;

/**
 * Error callback for refresh. onResultError also dismisses the progress dialog.
 */
final class NotifyResultErrorAction implements rx.d.c_2 {
  private final NotifyListPresenter presenter;

  private NotifyResultErrorAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onResultError((Throwable) p1);
  }

  public static rx.d.c_2 create(NotifyListPresenter presenter) {
    return new NotifyResultErrorAction(presenter);
  }
}

/*
 * Error adapter for page loads: it keeps the firstLoad flag of the request it was made for and
 * passes it, with the Throwable, to onPageError, which steps the page counter back.
 */
package com.evmelor.tucao.presenter;

final class NotifyListErrorAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private final boolean reset;

  private NotifyListErrorAction(NotifyListPresenter presenter, boolean reset) {
    this.presenter = presenter;
    this.reset = reset;
  }

  @Override
  public void call(Object p1) {
    presenter.onPageError(reset, (Throwable) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter, boolean reset) {
    return new NotifyListErrorAction(presenter, reset);
  }
}

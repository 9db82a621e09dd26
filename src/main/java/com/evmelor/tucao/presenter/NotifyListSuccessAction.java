/*
 * Success adapter for page loads: it keeps the firstLoad flag of the request it was created for,
 * so a late reply reports its own flag. It passes the cast ErrorResult to onPageLoaded.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

final class NotifyListSuccessAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private final boolean reset;

  private NotifyListSuccessAction(NotifyListPresenter presenter, boolean reset) {
    this.presenter = presenter;
    this.reset = reset;
  }

  @Override
  public void call(Object p1) {
    presenter.onPageLoaded(reset, (ErrorResult) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter, boolean reset) {
    return new NotifyListSuccessAction(presenter, reset);
  }
}

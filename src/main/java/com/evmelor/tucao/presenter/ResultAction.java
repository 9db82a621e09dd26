/*
 * Success adapter for the mark-all-read request: casts the reply to ErrorResult and hands it to
 * onResult, which closes the dialog and checks its code.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

final class ResultAction implements rx.functions.Action1 {
  private final NotifyListPresenter presenter;

  private ResultAction(NotifyListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onResult((ErrorResult) p1);
  }

  public static rx.functions.Action1 create(NotifyListPresenter presenter) {
    return new ResultAction(presenter);
  }
}

/*
 * Success adapter for search's markRead request: casts the result to ErrorResult and calls the
 * empty consume, so nothing follows a success.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

final class NotifyListNoopAction implements rx.functions.Action1 {
  private static final NotifyListNoopAction INSTANCE = new NotifyListNoopAction();

  private NotifyListNoopAction() {}

  @Override
  public void call(Object p1) {
    NotifyListPresenter.consume((ErrorResult) p1);
  }

  public static rx.functions.Action1 create() {
    return INSTANCE;
  }
}

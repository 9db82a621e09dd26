/*
 * Success adapter for delete: casts the result to ErrorResult and calls the empty noop, so a
 * successful delete triggers nothing further in the presenter.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

final class NotifyDoneNoopAction implements rx.functions.Action1 {
  private static final NotifyDoneNoopAction INSTANCE = new NotifyDoneNoopAction();

  private NotifyDoneNoopAction() {}

  @Override
  public void call(Object p1) {
    NotifyListPresenter.noop((ErrorResult) p1);
  }

  public static rx.functions.Action1 create() {
    return INSTANCE;
  }
}

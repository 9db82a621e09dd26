package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

final class NotifyDoneNoopAction implements rx.d.c_2 {
  /**
   * Stateless, so one shared instance serves every delete call.
   */
  private static final NotifyDoneNoopAction INSTANCE = new NotifyDoneNoopAction();

  private NotifyDoneNoopAction() {}

  @Override
  public void a(Object p1) {
    NotifyListPresenter.noop((ErrorResult) p1);
  }

  public static rx.d.c_2 create() {
    return INSTANCE;
  }
}

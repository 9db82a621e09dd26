package com.evmelor.tucao.ui.activity.set;

final class ErrorAction implements rx.d.c_2 {
  /**
   * Holds no state, so one shared instance serves every subscription.
   */
  private static final ErrorAction INSTANCE = new ErrorAction();

  private ErrorAction() {
  }

  public static rx.d.c_2 getInstance() {
    return INSTANCE;
  }

  @Override public void a(Object throwable) {
    SettingActivity.logError((Throwable) throwable);
  }
}

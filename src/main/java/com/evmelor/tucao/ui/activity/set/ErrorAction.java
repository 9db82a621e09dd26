/*
 * Shared, stateless Action1 that casts each received object to Throwable and passes it to
 * SettingActivity.logError; getInstance always returns the one instance.
 */
package com.evmelor.tucao.ui.activity.set;

final class ErrorAction implements rx.functions.Action1 {
  private static final ErrorAction INSTANCE = new ErrorAction();

  private ErrorAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object throwable) {
    SettingActivity.logError((Throwable) throwable);
  }
}

/*
 * Adapts an RxJava Action1 to SettingActivity.onCacheCleared by casting the emitted object to
 * Boolean, so any non-Boolean emission fails with ClassCastException inside call.
 */
package com.evmelor.tucao.ui.activity.set;

final class CacheClearedAction implements rx.functions.Action1 {
  private final SettingActivity activity;

  private CacheClearedAction(SettingActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SettingActivity activity) {
    return new CacheClearedAction(activity);
  }

  private static rx.functions.Action1 createPrivate(SettingActivity activity) {
    return new CacheClearedAction(activity);
  }

  @Override public void call(Object value) {
    activity.onCacheCleared((Boolean) value);
  }
}

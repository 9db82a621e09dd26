package com.evmelor.tucao.ui.activity.set;

/**
 * Forwards each delivered value to SettingActivity.onCacheCleared; anything but a Boolean fails
 * the cast with ClassCastException.
 */
final class SettingToggleAction implements rx.d.c_2 {
  private final SettingActivity activity;

  private SettingToggleAction(SettingActivity activity) {
    this.activity = activity;
  }

  public static rx.d.c_2 create(SettingActivity activity) {
    return new SettingToggleAction(activity);
  }

  private static rx.d.c_2 createPrivate(SettingActivity activity) {
    return new SettingToggleAction(activity);
  }

  @Override public void a(Object value) {
    SettingActivity.onCacheCleared(activity, (Boolean) value);
  }
}

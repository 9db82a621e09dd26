/*
 * An RxJava Action1 that passes a failure on to a SettingActivity: create binds the activity, and
 * call casts the incoming object to Throwable and hands it to showCacheError.
 */
package com.evmelor.tucao.ui.activity.set;

import rx.functions.Action1;

final class CacheErrorAction implements Action1
{
    private final SettingActivity activity;

    private CacheErrorAction(SettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    public static Action1 create(SettingActivity activity)
    {
        return new CacheErrorAction(activity);
    }

    private static Action1 createDuplicate(SettingActivity setting)
    {
        return new CacheErrorAction(setting);
    }

    @Override
    public void call(Object o)
    {
        // Any argument that is not a Throwable throws ClassCastException here.
        activity.showCacheError((Throwable) o);
    }
}

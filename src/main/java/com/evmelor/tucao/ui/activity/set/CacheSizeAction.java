/*
 * The success side of CacheErrorAction: an Action1 bound to a SettingActivity whose call casts the
 * emitted value to Float and passes it to showCacheSize.
 */
package com.evmelor.tucao.ui.activity.set;

import rx.functions.Action1;

final class CacheSizeAction implements Action1
{
    private final SettingActivity activity;

    private CacheSizeAction(SettingActivity activity)
    {
        this.activity = activity;
    }

    public static Action1 create(SettingActivity activity)
    {
        return new CacheSizeAction(activity);
    }

    private static Action1 createDuplicate(SettingActivity activity)
    {
        return new CacheSizeAction(activity);
    }

    @Override
    public void call(Object o)
    {
        // The emitted value must be a Float; any other type throws ClassCastException.
        activity.showCacheSize((Float) o );
    }
}

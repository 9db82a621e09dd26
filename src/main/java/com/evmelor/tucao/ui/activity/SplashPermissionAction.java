/*
 * An Rx action that passes each emitted permission result to SplashActivity.onPermissionGranted.
 */
package com.evmelor.tucao.ui.activity;

final class SplashPermissionAction implements rx.functions.Action1 {
    private final SplashActivity activity;

    private SplashPermissionAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static rx.functions.Action1 create(SplashActivity splashActivity) {
        return new SplashPermissionAction(splashActivity);
    }

    private static rx.functions.Action1 createLegacy(SplashActivity splashActivity) {
        return new SplashPermissionAction(splashActivity);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 receives an Object that is cast to Boolean. Any other emitted type
        // throws ClassCastException here.
        this.activity.onPermissionGranted((Boolean) obj);
    }
}

package com.evmelor.tucao.ui.activity;

final class SplashPermissionAction implements rx.d.c_2 {
    private final SplashActivity activity;

    private SplashPermissionAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static rx.d.c_2 create(SplashActivity splashActivity) {
        return new SplashPermissionAction(splashActivity);
    }

    private static rx.d.c_2 createLegacy(SplashActivity splashActivity) {
        return new SplashPermissionAction(splashActivity);
    }

    /**
     * The value is cast to Boolean, so any other type passed here throws ClassCastException.
     */
    @Override
    public void a(Object obj) {
        this.activity.onPermissionGranted((Boolean) obj);
    }
}

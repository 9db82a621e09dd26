/*
 * Shows a splash screen, asks for a batch of runtime permissions, and once the request emits,
 * starts the crash-report and push SDKs, creates the app directories and opens the main screen
 * after a delay. Control passes from init to onPermissionGranted through SplashPermissionAction,
 * then to gotoMain through SplashGotoMainRunnable. The handler field is shared by that delayed
 * step and onDestroy.
 */
package com.evmelor.tucao.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.evmelor.R;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.AppConstants;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

public class SplashActivity extends BaseActivity {

    private final Handler handler = new Handler();

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.WRITE_SETTINGS
            , Manifest.permission.INTERNET
            , Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
            , Manifest.permission.READ_LOGS
            , Manifest.permission.SYSTEM_ALERT_WINDOW
            , Manifest.permission.CAMERA
            , Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    @Override
    public int getLayout() {
        return R.layout.splash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(null);
        RxPermissions.getInstance(this).setLogging(true);
        // All twelve permissions are requested in one call; logging is turned on for the same
        // instance first, so the request is logged.
        RxPermissions.getInstance(this).request(permissions)
                .subscribe(SplashPermissionAction.create(this));
    }

    /**
     * The granted flag is not checked, so the SDKs start and the main screen opens whatever the
     * permission outcome.
     */
    void onPermissionGranted(Boolean granted) {
        initSdks();
        // The runnable is posted 3200 ms later on a Handler bound to the current thread's looper;
        // leaving the splash first drops it (onDestroy).
        handler.postDelayed(SplashGotoMainRunnable.create(this), 3200);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so gotoMain
        // cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    final void gotoMain() {
        Navigator.startMainActivity(this);
        // finish removes the splash from the back stack, so going back from the main screen does
        // not return here.
        finish();
    }

    private void initSdks() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // Each directory is created in its own try block, so a failure on ROOT_DIR still lets
        // CACHE_DIR and IMAGE_DIR be tried; errors are only printed.
        try {
            AppConstants.createDir(AppConstants.ROOT_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppConstants.createDir(AppConstants.CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppConstants.createDir(AppConstants.IMAGE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

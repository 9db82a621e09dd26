package com.evmelor.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * WeChat's callback entry; WeChat requires it at <package>.wxapi.WXEntryActivity.
 */
public class WXEntryActivity extends Activity {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * WeChat opens this screen to hand back its answer, which the sign-in service (ShareSDK) takes
     * from WeChat itself; there is nothing to show, so the screen closes at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /**
     * Whether the WeChat app is installed.
     */
    public static boolean isWechatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

package com.evmelor.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * WeChat's callback entry; WeChat requires it at <package>.wxapi.WXEntryActivity.
 */
public class WXEntryActivity extends Activity {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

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

    public static boolean isWxInstalled(Context context) {
        return isWechatInstalled(context);
    }
}

/*
 * Receives the ShareSDK result of a WeChat authorization. On success it passes the account data to
 * the presenter and then shows a non-cancelable progress dialog on the UI thread. Errors are only
 * printed, and a cancel does nothing.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.evmelor.tucao.presenter.BasePresenter;

import java.util.HashMap;

final class WechatLoginListener implements PlatformActionListener {

    final BasePresenter loginListener;
    final Activity activity;

    WechatLoginListener(BasePresenter loginListener, Activity activity) {
        this.loginListener = loginListener;
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The first argument is 1. unionid is cast from the result map, giving null if it is
        // absent, and the whole map is also sent as a JSON string.
        loginListener.loginWithWechat(1, (String)hashMap.get("unionid"), JSON.toJSONString(hashMap));
        // runOnUiThread puts the dialog on the UI thread, whatever thread delivers this callback.
        activity.runOnUiThread(ShowProgressRunnable.newRunnable(activity));
    }

    static void showLoginProgress(Activity a) {
        ProgressDialogHelper.setCancelable(false).show(a, "登录中");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}

package com.evmelor.tucao.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * WeChat sign-in through ShareSDK.
 */
public final class WechatAuth {

    private WechatAuth() {
    }

    /**
     * 微信登录. The listener's onComplete receives the WeChat user's data (unionid, nickname,
     * headimgurl, sex...); onError and onCancel report a failed or abandoned sign-in.
     */
    public static void loginWechat(Context context, PlatformActionListener listener) {
        ShareSDK.initSDK(context);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener);
        // A null account asks for the signed-in user's own data.
        wechat.showUser(null);
    }
}

package com.evmelor.tucao.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares to a ShareSDK platform, named by its NAME (QQ.NAME, Wechat.NAME, WechatMoments.NAME,
 * SinaWeibo.NAME, QZone.NAME).
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * 分享网页
     */
    public static void shareWebPage(Context context, String imageUrl, String url, String text, String platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        // The page has no title of its own, so the app's name is used.
        params.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        // QQ and QZone link the title; the other platforms link the url.
        params.setTitleUrl(url);
        params.setUrl(url);
        params.setText(text);
        params.setImageUrl(imageUrl);
        share(context, platform, params);
    }

    /**
     * 分享网络图片
     */
    public static void shareImageByUrl(Context context, String imageUrl, String platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageUrl(imageUrl);
        share(context, platform, params);
    }

    /**
     * 分享本地图片
     */
    public static void shareImageByPath(Context context, String imagePath, String platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImagePath(imagePath);
        share(context, platform, params);
    }

    private static void share(Context context, String platform, Platform.ShareParams params) {
        ShareSDK.initSDK(context);
        ShareSDK.getPlatform(platform).share(params);
    }
}

// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), which no registry
// serves. Only its NAME, which ShareSDK.getPlatform takes. It is not the library.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}

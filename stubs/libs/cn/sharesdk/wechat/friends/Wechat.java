// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), which no registry
// serves. Only its NAME, which ShareSDK.getPlatform takes. It is not the library.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}

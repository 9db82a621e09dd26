// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), which no registry
// serves. Only its NAME, which ShareSDK.getPlatform takes. It is not the library.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}

// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone), which no registry
// serves. Only its NAME, which ShareSDK.getPlatform takes. It is not the library.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}

// Stand-in for ShareSDK's ShareSDK class (cn.sharesdk.framework), which no registry serves. No
// share or sign-in service behind it: it keeps what it was asked to share, per platform name
// (getShares), and the user a sign-in answers with (setSignInUser), so tests can see and steer
// both. It is not the library.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, List<Platform.ShareParams>> shares = new HashMap<>();
    private static HashMap<String, Object> signInUser = defaultSignInUser();

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** Stand-in only: the shares asked of a platform, oldest first; the list may be cleared. */
    public static synchronized List<Platform.ShareParams> getShares(String platformName) {
        List<Platform.ShareParams> list = shares.get(platformName);
        if (list == null) {
            list = new ArrayList<>();
            shares.put(platformName, list);
        }
        return list;
    }

    /** Stand-in only: the user data a sign-in answers with; null makes it a cancelled sign-in. */
    public static synchronized void setSignInUser(HashMap<String, Object> user) {
        signInUser = user;
    }

    static synchronized HashMap<String, Object> getSignInUser() {
        return signInUser;
    }

    static void record(String platformName, Platform.ShareParams params) {
        getShares(platformName).add(params);
    }

    /** The fields of a WeChat user that the app sends on to its server. */
    private static HashMap<String, Object> defaultSignInUser() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("unionid", "stand-in-unionid");
        user.put("openid", "stand-in-openid");
        user.put("nickname", "微信用户");
        user.put("headimgurl", "");
        user.put("sex", 1);
        return user;
    }
}

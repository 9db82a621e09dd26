// Stand-in for Umeng push's PushAgent (com.umeng.message), which no registry serves. Only the
// members the app calls; no push service behind it. It is not the library.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }
}

// Stand-in for Umeng update's UmengUpdateAgent (com.umeng.update), which no registry serves (the
// service was discontinued). Only the members the app calls; there is never an update. It is not
// the library.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    /** Umeng's UpdateStatus.No: the app is up to date. */
    private static final int STATUS_NO = 1;

    private static UmengUpdateListener listener;

    private UmengUpdateAgent() {
    }

    /**
     * Like the real check, the answer comes later on the main thread, so it reaches the listener
     * set right after this call.
     */
    public static void update(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUpdateReturned(STATUS_NO, null);
                }
            }
        });
    }

    public static void silentUpdate(Context context) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }
}

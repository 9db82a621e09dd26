package com.evmelor.tucao;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Bugly's crash-report service is outside this machine: under the host its start does nothing. */
@Implements(className = "com.tencent.bugly.crashreport.CrashReport")
public class ShadowCrashReport {

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug) {
    }
}

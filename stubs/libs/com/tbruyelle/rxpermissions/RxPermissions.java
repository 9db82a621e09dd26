// Stand-in for RxPermissions 0.7.0 (com.tbruyelle.rxpermissions:rxpermissions), which no registry
// serves. Only the members the app calls. It is not the library.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private static boolean logging;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public void setLogging(boolean logging) {
        RxPermissions.logging = logging;
    }

    /**
     * Emits once, on subscription, whether all the permissions are granted now. The ones not yet
     * granted are asked of Android when the context is an Activity, but their answer is not
     * waited for.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(requestNow(permissions));
                subscriber.onCompleted();
            }
        });
    }

    private boolean requestNow(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (logging) {
            Log.d(TAG, "Not granted: " + missing);
        }
        if (!missing.isEmpty() && context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
        return missing.isEmpty();
    }
}

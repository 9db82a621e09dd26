package com.evmelor.tucao.helper.error;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evmelor.tucao.exception.DataException;
import com.evmelor.tucao.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Class to handle showing errors given an {@link Throwable}
 */

public class ErrorHandler {

    /**
     * Show a toast for known network and data errors
     *
     * @param context   needed to show Toast
     * @param error     Throwable to handle error for
     * @param showError whether or not the error should be shown
     */
    @NonNull
    public static void handleError(Context context, Throwable error, boolean showError) {
        if (context == null) {
            // no toast if no context
            return;
        }

        if (!showError) {
            return;
        }

        if (error instanceof ConnectException) {
            ToastUtils.showToast(context,"网络不给力哦！");
            return;
        }
        if (error instanceof DataException) {
            ToastUtils.showToast(context,error.getMessage());
            return;
        }
        if (error instanceof ConnectTimeoutException) {
            ToastUtils.showToast(context,"网络不给力哦！");
            return;
        }
        if (error instanceof SocketTimeoutException) {
            ToastUtils.showToast(context,"网络不给力哦！");
            return;
        }
        if (error instanceof UnknownHostException) {
            ToastUtils.showToast(context,"网络不给力哦！");
            return;
        }
    }
}

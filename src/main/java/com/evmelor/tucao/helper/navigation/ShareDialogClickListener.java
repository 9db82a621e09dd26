package com.evmelor.tucao.helper.navigation;

import android.app.Activity;
import android.content.DialogInterface;

import com.evmelor.tucao.presenter.BasePresenter;

/**
 * Captures the activity and presenter so a dialog click can start the WeChat flow. The presenter
 * later receives the login result.
 */
final class ShareDialogClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final BasePresenter shareListener;

    private ShareDialogClickListener(Activity activity, BasePresenter shareListener) {
        this.activity = activity;
        this.shareListener = shareListener;
    }

    @SuppressWarnings("RedundantCast")
    public static DialogInterface.OnClickListener newListener(Activity a, BasePresenter listener) {
        return (DialogInterface.OnClickListener) createFor(a, listener);
    }

    private static DialogInterface.OnClickListener createFor(Activity a, BasePresenter listener) {
        return new ShareDialogClickListener(a, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are passed along, but shareViaWeChat does not use them.
        Navigator.shareViaWeChat(activity, shareListener, dialog, which);
    }
}

/*
 * Click listener for the login dialog's WeChat button. It holds the activity and presenter given
 * at creation and hands both to Navigator.loginViaWeChat on each click, which starts the WeChat
 * login that reports back to the presenter through WechatLoginListener.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;
import android.content.DialogInterface;

import com.evmelor.tucao.presenter.BasePresenter;

final class WechatLoginClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final BasePresenter loginListener;

    private WechatLoginClickListener(Activity activity, BasePresenter loginListener) {
        this.activity = activity;
        this.loginListener = loginListener;
    }

    public static DialogInterface.OnClickListener newListener(Activity a, BasePresenter listener) {
        return createFor(a, listener);
    }

    private static DialogInterface.OnClickListener createFor(Activity a, BasePresenter listener) {
        return new WechatLoginClickListener(a, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are passed along, but loginViaWeChat does not use them.
        Navigator.loginViaWeChat(activity, loginListener, dialog, which);
    }
}

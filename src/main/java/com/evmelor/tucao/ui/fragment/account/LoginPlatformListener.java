package com.evmelor.tucao.ui.fragment.account;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;

import java.util.HashMap;

/**
 * Handles the platform login result for LoginFragment. On completion it passes 1 to
 * loginWithWechat, where the register flow passes 0.
 */
class LoginPlatformListener implements PlatformActionListener {

    final LoginFragment fragment;

    LoginPlatformListener(LoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onComplete(final Platform platform, final int actionCode, final HashMap<String, Object> userData) {
        // The full user map is sent as JSON, alongside its "unionid" entry cast to String.
        fragment.presenter.loginWithWechat(1, (String)userData.get("unionid"), JSON.toJSONString(userData));
        // runOnUiThread runs the dialog at once when already on the UI thread, and posts it
        // otherwise.
        fragment.getActivity().runOnUiThread(ShowLoginProgressRunnable.create(this));
    }

    final void showLoginProgress() {
        // The dialog is non-cancelable, so it stays up until other code dismisses it.
        ProgressDialogHelper
                .setCancelable(false)
                .show(fragment.getActivity(), "登录中");
    }

    @Override
    public void onError(final Platform platform, final int actionCode, final Throwable error) {
        error.printStackTrace();
        fragment.wxLoginPending = false;
    }

    @Override
    public void onCancel(final Platform platform, final int actionCode) {
        // Cancelling and errors clear the pending flag, so the user can try again. Completion
        // leaves it as it is.
        fragment.wxLoginPending = false;
    }
}

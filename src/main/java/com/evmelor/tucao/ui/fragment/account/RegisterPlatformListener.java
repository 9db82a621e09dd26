package com.evmelor.tucao.ui.fragment.account;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;

import java.util.HashMap;

/**
 * Handles the platform login result for RegisterFragment. On completion it passes 0 to
 * loginWithWechat, where the login flow passes 1.
 */
class RegisterPlatformListener implements PlatformActionListener {

    final RegisterFragment fragment;

    RegisterPlatformListener(RegisterFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onComplete(final Platform platform, final int actionCode, final HashMap<String, Object> userData) {
        // The full user map is sent as JSON, alongside its "unionid" entry cast to String.
        fragment.presenter.loginWithWechat(0, (String)userData.get("unionid"), JSON.toJSONString(userData));
        // runOnUiThread runs the dialog at once when already on the UI thread, and posts it
        // otherwise.
        fragment.getActivity().runOnUiThread(ShowRegisterProgressRunnable.create(this));
    }

    /**
     * Shows the same non-cancelable dialog text as the login flow.
     */
    final void showLoginProgress() {
        ProgressDialogHelper
                .setCancelable(false)
                .show(fragment.getActivity(), "登录中");
    }

    @Override
    public void onError(final Platform platform, final int actionCode, final Throwable error) {
        error.printStackTrace();
        fragment.wxLoginPending = false;
    }

    /**
     * Cancelling and errors clear the pending flag, so the user can try again. Completion leaves
     * it as it is.
     */
    @Override
    public void onCancel(final Platform platform, final int actionCode) {
        fragment.wxLoginPending = false;
    }
}

/*
 * Runs the login screen. The login button checks the phone format and a 6 to 16 character
 * password, shows an uncancellable progress dialog and asks the presenter to log in. A second
 * button starts third-party login through WechatAuth, guarded by wxLoginPending. The presenter
 * reports back through onAccountResult, which closes the dialog and then either finishes the
 * activity or shows the error.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.MessageCallback;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.activity.account.ForgetPwdActivity;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.evmelor.tucao.util.WechatAuth;
import com.evmelor.wxapi.WXEntryActivity;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements MessageCallback {

    @Inject
    AccountPresenter presenter;

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @Bind(R.id.tv_wx_login)
    TextView tvWXLogin;
    @Bind(R.id.tv_login)
    TextView tvLogin;

    /**
     * Set before loginWechat is called and never cleared in this class. While it is true, further
     * taps on that button do nothing.
     */
    boolean wxLoginPending;

    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.login_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initComponent(this)
                .inject(this);

        presenter.setControllerView(this);
    }

    @OnClick(R.id.tv_login)
    void login() {
        if (!ListUtils.isValidPhone(etPhone.getText())) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
        } else if (etPwd.getText().length() < 6 || etPwd.getText().length() > 16) {
            ToastUtils.showToast(getActivity(), "请输入6-16位密码");
        } else {
            // The dialog cannot be cancelled by the user and stays up until onAccountResult
            // receives op 1.
            ProgressDialogHelper.setCancelable(false).show(getActivity(), "登录中");
            presenter.login(etPhone.getText().toString(), etPwd.getText().toString());
        }
    }

    @OnClick(R.id.tv_wx_login)
    void wxLogin() {
        // Without the client installed, only a toast is shown and wxLoginPending stays unchanged.
        if (!WXEntryActivity.isWechatInstalled(getActivity())) {
            ToastUtils.showToast(getActivity(), "未找到微信客户端");
        } else {
            if (!wxLoginPending) {
                wxLoginPending = true;
                WechatAuth.loginWechat(getActivity(), new LoginPlatformListener(this));
            }
        }
    }

    @OnClick(R.id.tv_forget_pwd)
    void forgetPwd() {
        // The intent has no flags, so the recovery activity opens on top of this one and the login
        // screen stays beneath it.
        Intent intent = new Intent(getContext(), ForgetPwdActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onAccountResult(int op, boolean success, String errorMsg) {
        // Only TYPE_LOGIN is handled. Results for other ops from the shared presenter are ignored.
        if (AccountPresenter.TYPE_LOGIN == op) {
            ProgressDialogHelper.setCancelable(false).dismiss();
            // A failure with a null or empty message is treated like success. (TYPE_LOGIN, false,
            // "") finishes the activity, while (TYPE_LOGIN, false, "x") toasts "x" and keeps the
            // screen open.
            if (success || TextUtils.isEmpty(errorMsg)) {
                getActivity().finish();
            } else {
                ToastUtils.showToast(getActivity(), errorMsg);
            }
        }
    }

}

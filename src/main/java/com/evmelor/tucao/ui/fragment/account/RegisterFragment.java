/*
 * Runs the registration screen. The get-code button requests a code and starts a countdown. The
 * register button validates phone, password and code before asking the presenter to register.
 * Another button starts third-party login through WechatAuth, and the protocol link opens
 * RulerActivity. Register results arrive in onAccountResult.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.MessageCallback;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.activity.account.RulerActivity;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.evmelor.tucao.util.WechatAuth;
import com.evmelor.wxapi.WXEntryActivity;

import javax.inject.Inject;

import com.trello.rxlifecycle.FragmentEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterFragment extends BaseFragment implements MessageCallback {

    @Inject
    AccountPresenter presenter;

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.tv_use_protocol)
    TextView tvUseProtocol;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.ll_getCode)
    LinearLayout llgetCode;

    /**
     * Set before loginWechat is called and not cleared in this class. Once it is true, later taps
     * on the third-party login button do nothing.
     */
    boolean wxLoginPending;

    public static RegisterFragment getInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.register_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initComponent(this)
                .inject(this);
        presenter.setControllerView(this);
    }

    @OnClick(R.id.tv_get_code)
    void getCode(final TextView textView) {

        // An invalid number shows a toast only. Otherwise the code request is sent and the
        // countdown starts at once, without waiting for the request's result.
        if (!ListUtils.isValidPhone(etPhone.getText())) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
        } else {
            presenter.requestCode(etPhone.getText().toString());
            // The countdown runs on a new thread and its values are delivered on the main thread.
            // bindUntilEvent(DESTROY_VIEW) stops delivery when the view is destroyed.
            Observable
                    .create(new CountdownOnSubscribe(this, textView))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new CountdownObserver(this, textView));
        }
    }

    @OnClick(R.id.tv_register)
    void register() {
        // Nothing is sent and no dialog appears unless validateInput passes.
        if (validateInput()) {
            // The progress dialog stays up until onAccountResult receives op 0.
            ProgressDialogHelper.setCancelable(false).show(getActivity(), "登录中");
            presenter.register(etPhone.getText().toString(), etPwd.getText().toString(), etCode.getText().toString());
        }
    }

    @OnClick(R.id.tv_wx_login)
    void wxLogin() {
        if (!WXEntryActivity.isWechatInstalled(getActivity())) {
            ToastUtils.showToast(getActivity(), "未找到微信客户端");
        } else {
            if (!wxLoginPending) {
                wxLoginPending = true;
                WechatAuth.loginWechat(getActivity(), new RegisterPlatformListener(this));
            }
        }
    }

    @OnClick(R.id.tv_use_protocol)
    void lookRuler() {
        startActivity(new Intent(getActivity(),RulerActivity.class));
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first failure, so at most one toast appears: a bad
        // phone together with an empty code reports only the phone. The code only has to be
        // non-empty, and its length and characters are not checked. Password bounds are inclusive,
        // 6 to 16.
        boolean valid = false;
        if (!ListUtils.isValidPhone(etPhone.getText())) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号码");
        } else if (etPwd.getText().length() < 6 || etPwd.getText().length() > 16) {
            ToastUtils.showToast(getActivity(), "请输入6-16位密码");
        } else if (TextUtils.isEmpty(etCode.getText())) {
            ToastUtils.showToast(getActivity(), "验证码有误");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onAccountResult(int op, boolean success, String errorMsg) {
        // Only TYPE_REGISTER is handled. An empty error message counts as success and closes the
        // activity.
        if (op == AccountPresenter.TYPE_REGISTER) {
            // The dialog is closed before either finishing or toasting. For example,
            // (TYPE_REGISTER, false, "x") closes it, toasts "x" and keeps the screen open.
            ProgressDialogHelper.setCancelable(false).dismiss();
            if (success || TextUtils.isEmpty(errorMsg)) {
                getActivity().finish();
            } else {
                ToastUtils.showToast(getActivity(), errorMsg);
            }
        }
    }


}

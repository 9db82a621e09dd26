/*
 * Runs the final password-reset step. The finish button checks that the new password has 6 to 16
 * characters, shows an uncancellable progress dialog and sends the new password together with
 * resetPhone to the presenter. onAccountResult then handles the outcome.
 */
package com.evmelor.tucao.ui.fragment.account;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.MessageCallback;
import com.evmelor.tucao.event.PasswordResetEvent;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.util.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResetPwdFragment extends BaseFragment implements MessageCallback {

    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.tv_over)
    TextView tvOver;
    @Inject
    AccountPresenter presenter;
    private boolean requesting;

    public static ResetPwdFragment getInstance() {
        return new ResetPwdFragment();
    }

    /**
     * Static, so it outlives any fragment instance. BindPhoneFragment writes it on a successful
     * result and over reads it. It starts as null, and over sends whatever value it holds.
     */
    public static String resetPhone;

    @Override
    protected int getLayout() {
        return R.layout.reset_pwd_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initComponent(this)
                .inject(this);

        presenter.setControllerView(this);
    }

    @OnClick(R.id.tv_over)
    public void over() {
        // An invalid length shows only validateInput's toast, with no dialog and no request.
        if(validateInput()){
            ProgressDialogHelper.setCancelable(false).show(getActivity(), "重置中");
            presenter.resetPassword(resetPhone, etNewPwd.getText().toString());
        }
    }

    @Override
    public void onAccountResult(int op, boolean success, String errorMsg) {
        // Every op is handled alike. The progress shown by over is closed first; on success,
        // PasswordResetEvent is posted before the activity finishes.
        ProgressDialogHelper.setCancelable(false).dismiss();
        if (success) {
            EventBus.getDefault().post(new PasswordResetEvent());
            getActivity().finish();
        } else {
            ToastUtils.showToast(getActivity(), errorMsg);
        }
    }

    public boolean validateInput(){
        boolean valid = false;
        // The bounds are inclusive: 6 and 16 characters pass, while 5 and 17 fail.
        if (etNewPwd.getText().length() < 6 || etNewPwd.getText().length() > 16) {
            ToastUtils.showToast(getActivity(), "请输入6-16位密码");
        } else {
            valid = true;
        }
        return  valid;
    }
}

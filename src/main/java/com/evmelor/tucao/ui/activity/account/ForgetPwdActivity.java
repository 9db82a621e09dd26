package com.evmelor.tucao.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.event.AccountChangeEvent;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.fragment.account.BindPhoneFragment;
import com.evmelor.tucao.ui.fragment.account.ResetPwdFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Password reset in two steps: BindPhoneFragment verifies the phone with an SMS code, then
 * ResetPwdFragment sets the new password for it and closes this screen.
 */
public class ForgetPwdActivity extends BaseEventActivity {
    @Bind(R.id.app_bar)
    AppBarLayout barLayout;

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(barLayout);
        setToolbarTitle("忘记密码");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, BindPhoneFragment.getInstance())
                    .commit();
        }
    }

    /**
     * Posted by BindPhoneFragment once the server accepted the code (it has set
     * ResetPwdFragment.resetPhone to the verified phone).
     */
    @Subscribe
    public void phoneVerified(AccountChangeEvent event) {
        setToolbarTitle("重置密码");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ResetPwdFragment.getInstance())
                .commit();
    }
}

package com.evmelor.tucao.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.event.PasswordResetEvent;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.fragment.account.LoginFragment;
import com.evmelor.tucao.ui.fragment.account.RegisterFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts LoginFragment (extr_type 0, the default) or RegisterFragment (extr_type 1), as
 * Navigator.openLogin and openRegister ask.
 */
public class LoginRegisterActivity extends BaseEventActivity {
    @Bind(R.id.app_bar)
    AppBarLayout barLayout;

    @Override
    public int getLayout() {
        return R.layout.activity_login_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(barLayout);
        boolean register = getIntent().getIntExtra("extr_type", 0) == 1;
        setToolbarTitle(register ? "注册" : "登录");
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, register ? RegisterFragment.getInstance() : LoginFragment.getInstance())
                    .commit();
        }
    }

    /**
     * A password reset (ForgetPwdActivity, opened from the login page) also logs the user in, so
     * this screen has nothing left to do.
     */
    @Subscribe
    public void passwordReset(PasswordResetEvent event) {
        finish();
    }
}

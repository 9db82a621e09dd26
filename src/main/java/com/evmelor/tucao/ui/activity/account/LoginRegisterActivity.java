package com.evmelor.tucao.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.event.PasswordResetEvent;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.fragment.account.LoginFragment;
import com.evmelor.tucao.ui.fragment.account.RegisterFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts LoginFragment (extr_type 0, the default) or RegisterFragment (extr_type 1), as
 * Navigator.openLogin and openRegister ask; the toolbar's tv_switch turns one into the other, since
 * both entries ("登录 / 注册", "手机号登录 / 注册") offer the two.
 */
public class LoginRegisterActivity extends BaseEventActivity {
    @Bind(R.id.app_bar)
    AppBarLayout barLayout;
    @Bind(R.id.tv_switch)
    TextView tvSwitch;

    @Override
    public int getLayout() {
        return R.layout.activity_login_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(barLayout);
        boolean register = getIntent().getIntExtra("extr_type", 0) == 1;
        if (savedInstanceState != null) {
            // After a recreation the fragment manager restores the fragment itself.
            register = getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RegisterFragment;
        }
        showMode(register, savedInstanceState == null);
    }

    @OnClick(R.id.tv_switch)
    void switchMode() {
        showMode(!(getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RegisterFragment), true);
    }

    private void showMode(boolean register, boolean newFragment) {
        setToolbarTitle(register ? "注册" : "登录");
        tvSwitch.setText(register ? "登录" : "注册");
        if (newFragment) {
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

/*
 * Prompt shown when login is needed: a login button opens the login screen and closes this one,
 * and a settings button opens settings; getLayout names the layout and init sets up the app bar.
 */
package com.evmelor.tucao.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.base.BaseActivity;

public class RequestLoginActivity extends BaseActivity {
    @Bind(R.id.app_bar)
    AppBarLayout layout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @OnClick(R.id.iv_login)
    void login() {
        Navigator.openLogin(this);
        // Finishing after navigating means going back from the login screen does not return to
        // this prompt.
        finish();
    }

    @OnClick(R.id.iv_set)
    void set() {
        Navigator.openSettings(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_request_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adaptStatusBar(layout);
        setSupportActionBar(toolbar);
        // Hides the home icon but keeps the up arrow; the title of blank spaces leaves no visible
        // text.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("  ");
    }


}

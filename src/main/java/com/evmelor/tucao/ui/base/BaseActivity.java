/*
 * Common base for the app's activities. onCreate inflates the subclass's getLayout, binds Butter
 * Knife views and then calls the init hook, so subclasses set up their views in init.
 * initComponent builds an activity component from the application component and a lifecycle
 * provider, and keeps it in the public component field. The remaining helpers adjust the status
 * bar and toolbar, turn the toolbar home button into back navigation, and report resume and pause
 * to MobclickAgent analytics.
 */
package com.evmelor.tucao.ui.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.ButterKnife;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.di.component.ActivityComponent;
import com.evmelor.tucao.di.component.ActivityComponentImpl;
import com.evmelor.tucao.di.module.ActivityModule;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends RxAppCompatActivity {

    public ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is required: views must exist before ButterKnife.bind, and bound fields must
        // be set before init reads them.
        setContentView(getLayout());
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    /**
     * onCreate does not call this, so a subclass must call it before using component; each call
     * replaces component with a new instance.
     */
    public ActivityComponent initComponent(com.trello.rxlifecycle.ActivityLifecycleProvider lifecycleProvider) {
        component = ActivityComponentImpl.builder()
                .setApplicationComponent(AppConfig.getInstance().getApplicationComponent())
                .setActivityModule(new ActivityModule(lifecycleProvider))
                .build();
        return component;
    }

    public abstract int getLayout();

    public void init(Bundle savedInstanceState) {
    }

    // Sets MIUI's dark status bar flag via reflection; silently ignored on other ROMs
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // With darkmode false this passes 0 for the bits named by darkModeFlag, clearing them;
            // with true it passes the flag itself.
            setExtraFlags.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }

    /**
     * Makes the status bar translucent. From KitKat up, when topWidget is non-null, it also pads
     * the widget's top by the status bar height so content is not drawn under the bar, and it
     * resets the widget's other paddings to 0.
     */
    public void adaptStatusBar(View topWidget) {
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && topWidget != null) {
            topWidget.setPadding(0, qiu.niorgai.StatusBarCompat.getStatusBarHeight(this), 0, 0);
            topWidget.requestLayout();
        }
    }

    /**
     * When a toolbar exists and the title is non-empty, it installs the toolbar as the action bar
     * with an up arrow, blanks the built-in title with two spaces and writes the text into
     * tv_title if that view exists. The divider line is updated in every case.
     */
    public void setToolbarTitle(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null && !TextUtils.isEmpty(title)) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("  ");
            if (findViewById(R.id.tv_title) != null)
                ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        updateToolbarLine();
    }

    /**
     * From Lollipop up the divider is hidden, and below Lollipop it is shown; layouts without
     * line_toolbar are left unchanged.
     */
    public void updateToolbarLine() {
        View view = findViewById(R.id.line_toolbar);
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                view.setVisibility(View.GONE);
            else
                view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsume = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                isConsume = super.onOptionsItemSelected(item);
                break;
        }
        return isConsume;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

/*
 * Settings screen. init hides the logout and collection rows for logged-out users, computes the
 * cache size on the io scheduler and shows the app version name. onClick routes each row to
 * another screen, a cache clear, an update check or logout. tvCacheSize is shared state written by
 * three callbacks: showCacheSize, showCacheError and onCacheCleared. The cache size and cache
 * clear pipelines both do their work on io and deliver results on the main thread.
 */
package com.evmelor.tucao.ui.activity.set;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evmelor.R;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.ToastUtils;
import com.umeng.update.UmengUpdateAgent;

import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity
{
    /**
     * Read for login state and the user id, and cleared on logout.
     */
    @Inject UserPrefs userManager;
    @Bind(R.id.app_bar) AppBarLayout barLayout;
    @Bind(R.id.rl_my_collection) RelativeLayout rlMyCollection;
    @Bind(R.id.tv_cache_size) TextView tvCacheSize;
    @Bind(R.id.rl_logout) RelativeLayout rlLogout;
    @Bind(R.id.tv_version) TextView tvVersion;
    /**
     * Reused by every navigation case; it holds only the last intent started.
     */
    private Intent intent;

    @Override public int getLayout()
    {
        return R.layout.activity_setting;
    }

    @Override public void init(Bundle savedInstanceState)
    {
        initComponent(this).inject(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("设置");
        // When logged out, logout and collection are hidden, so those click cases cannot be
        // reached from the UI.
        if(!userManager.isLoggedIn())
        {
            rlLogout.setVisibility(View.GONE);
            rlMyCollection.setVisibility(View.GONE);
        }
        // Cache size is computed on the io scheduler and shown on the main thread
        Observable.create(new CacheSizeOnSubscribe(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CacheSizeAction.create(this), CacheErrorAction.create(this));
        try
        {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(),
                PackageManager.GET_CONFIGURATIONS);
            tvVersion.setText(info.versionName);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            // A missing package is only logged, and the version label keeps whatever text the
            // layout gave it.
            e.printStackTrace();
        }
    }

    void showCacheSize(Float size)
    {
        // Two decimals in the default locale, then M: for example 3.456f shows as 3.46M, or as
        // 3,46M in locales with a decimal comma.
        tvCacheSize.setText(String.format(Locale.getDefault(), "%.2f", size) + "M");
    }

    final void showCacheError(Throwable throwable)
    {
        throwable.printStackTrace();
        // A failed size calculation shows 0M instead of leaving the label unset.
        tvCacheSize.setText("0M");
    }

    @OnClick({
        R.id.rl_my_font, R.id.rl_my_collect_people, R.id.rl_my_collection, R.id.rl_my_tucao,
        R.id.rl_clean_cache, R.id.rl_update, R.id.rl_logout, R.id.rl_splash
    })
    public void onClick(View view)
    {
        // Ids with no case here fall through and do nothing.
        switch(view.getId())
        {
            case R.id.rl_my_font:
                intent = new Intent(this, MyFontActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_collect_people:
                // Passes the stored user id; this row is not hidden when logged out.
                Navigator.openFollowingList(this, userManager.getUserId());
                break;
            case R.id.rl_my_collection:
                intent = new Intent(this, MyCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_tucao:
                intent = new Intent(this, MyTuCaoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clean_cache:
                cleanCache();
                break;
            case R.id.rl_update:
                ToastUtils.showToast(this, "检测中");
                // Shows a checking toast, starts the Umeng update check and registers
                // UpdateListener with this activity.
                UmengUpdateAgent.update(this);
                UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
                break;
            case R.id.rl_logout:
                // Logout clears the stored user id, stops push delivery using the application
                // context, then closes the screen.
                userManager.clearUserId();
                JPushInterface.stopPush(getApplicationContext());
                finish();
                break;
        }
    }

    private void cleanCache()
    {
        // Same io-to-main pattern as the size query, but errors go to ErrorAction instead of
        // resetting the label.
        Observable.create(new ClearCacheOnSubscribe(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CacheClearedAction.create(this), ErrorAction.getInstance());
    }

    /**
     * The Boolean is not inspected: any emission shows the success toast and resets the label to
     * 0M.
     */
    void onCacheCleared(Boolean cleared)
    {
        ToastUtils.showToast(this, "清除成功");
        tvCacheSize.setText("0M");
    }

    /**
     * Static, so it needs no activity instance; it only prints the stack trace.
     */
    static void logError(Throwable throwable)
    {
        throwable.printStackTrace();
    }
}

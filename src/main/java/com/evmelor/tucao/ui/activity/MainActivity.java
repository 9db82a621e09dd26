/*
 * Hosts the main screen: four fragment pages sit in a TabViewPager with swiping turned off, so the
 * bottom icons are the only way to change page. selectTab keeps the icon highlight and the visible
 * page in step. The page index survives recreation through onSaveInstanceState and the bundle read
 * in init. The find and mine tabs require a logged-in user, and EventBus subscribers switch tabs
 * or open notifications on account, push and new-post events. onResume aligns the JPush alias and
 * the notify badge with the current login state.
 */
package com.evmelor.tucao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.api2.ScreenDensity;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.event.PushEvent;
import com.evmelor.tucao.event.PushOpenedEvent;
import com.evmelor.tucao.event.UserAccountEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.adapter.TabPagerAdapter;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.fragment.MineFragment;
import com.evmelor.tucao.ui.fragment.TopicFragment;
import com.evmelor.tucao.ui.fragment.square.SquareFragment;
import com.evmelor.tucao.ui.widget.TabViewPager;
import com.evmelor.tucao.util.DensityUtil;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主界面
 */

public class MainActivity extends BaseEventActivity {
    /**
     * Boolean intent extra; when true, init opens the notification list right after setting up the
     * tabs.
     */
    public static final String PUSH_EXTRA = "push";
    private static final String PAGER_INDEX_KEY = "pager_index";
    @Bind(R.id.pager)
    TabViewPager pager;
    @Bind(R.id.iv_notify)
    ImageView ivNotify;
    /**
     * Index i in this list, in fragmentList and in both icon arrays must refer to the same tab.
     */
    @Bind({R.id.iv_home, R.id.iv_square, R.id.iv_find, R.id.iv_mine})
    List<ImageView> ivTabs;
    @Inject
    UserPrefs userHelper;
    private TabPagerAdapter pagerAdapter;
    /**
     * Both arrays are indexed by tab position and need at least ivTabs.size() entries (four here),
     * or selectTab indexes past their end.
     */
    private int[] brightTabIcons = {R.mipmap.brighthome, R.mipmap.brightsquare, R.mipmap.brightfind, R.mipmap.brightmine};
    private int[] darkTabIcons = {R.mipmap.darkhome, R.mipmap.darksquare, R.mipmap.darkfind, R.mipmap.darkmine};

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Injection must happen before onResume and before any click, since both read userHelper.
        initComponent(this).inject(this);

        // 底部Tab详情页面
        pager.setPagingEnable(false);
        // With a limit of 4 and only four pages, every page that is not visible stays alive
        // instead of being rebuilt on each tab switch.
        pager.setOffscreenPageLimit(ivTabs.size());
        // 恢复到上一个位置
        int initindex = 0;
        if (savedInstanceState != null) {
            initindex = savedInstanceState.getInt(PAGER_INDEX_KEY, 0);
        }
        // 显示的标签
        List<BaseFragment> fragmentList = new ArrayList<>();
        // The order sets the tab index: 0 TopicFragment, 1 SquareFragment, 2 FollowPostFragment, 3
        // MineFragment.
        fragmentList.add(TopicFragment.getInstance());
        fragmentList.add(SquareFragment.getInstance());
        fragmentList.add(FollowPostFragment.getInstance());
        fragmentList.add(MineFragment.getInstance());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(pagerAdapter);
        // Restores the saved tab, for example 3 if the user was on the mine page before
        // recreation; with no saved state it is 0.
        selectTab(initindex);

        // The density goes into the static ScreenDensity.dpi so code outside this activity can
        // read it.
        ScreenDensity.dpi = DensityUtil.getDensity(this);
        UmengUpdateAgent.update(MainActivity.this);
        // 静默更新
        UmengUpdateAgent.silentUpdate(MainActivity.this);
        UpdateConfig.setDebug(false);
        PushAgent.getInstance(MainActivity.this).setDebugMode(false);
        // 从推送启动时打开通知列表
        boolean push = getIntent().getBooleanExtra(PUSH_EXTRA, false);
        // Calls the subscriber method directly, so launching from a push behaves like receiving a
        // PushOpenedEvent without posting one.
        if (push)
            pushClick(new PushOpenedEvent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the visible page so init can reopen it after the activity is recreated.
        outState.putInt(PAGER_INDEX_KEY, pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    /**
     * Tab标签
     */
    private void selectTab(int index) {
        // All four icons are reset to dark before the chosen one turns bright, so exactly one tab
        // is highlighted. index must be 0 to 3, and the page changes without animation.
        for (int i = 0; i < ivTabs.size(); i++) {
            ivTabs.get(i).setImageResource(darkTabIcons[i]);
        }
        ivTabs.get(index).setImageResource(brightTabIcons[index]);
        pager.setCurrentItem(index,false);
    }

    /**
     * 点击标签
     */
    @OnClick({R.id.iv_home, R.id.iv_square, R.id.iv_camera, R.id.iv_find, R.id.rl_mine, R.id.iv_mine})
    void clickTabs(View v) {
        // Home and square switch at once, and camera opens the camera screen without changing tab.
        // Find or mine switch only for a logged-in user; otherwise a login request opens. rl_mine
        // and iv_mine share one branch.
        switch (v.getId()) {
            case R.id.iv_home: selectTab(0); break;
            case R.id.iv_square: selectTab(1); break;
            case R.id.iv_camera: Navigator.openCamera(this, "");break;
            case R.id.iv_find:
                if (!userHelper.isLoggedIn()){
                    Navigator.openRequestLogin(this);
                }else {
                    selectTab(2);
                }
                break;
            case R.id.rl_mine:
            case R.id.iv_mine:
                if (!userHelper.isLoggedIn()){
                    Navigator.openRequestLogin(this);
                }else {
                    selectTab(3);
                }
                break;
        }
    }

    /**
     * 用户账号订阅事件
     */
    @Subscribe
    public void userAccountChanged(UserAccountEvent event) {
        // Only a message value of 0 resets to the first tab; any other value leaves the current
        // tab.
        if (event.getMsg() == 0) {
            // 回到第一个页面
            selectTab(0);
        }
    }

    /**
     * 用户打开通知显示列表
     */
    @Subscribe
    public void pushClick(PushOpenedEvent event) {
        // Reached both from a bus event and from init when the launch intent carries PUSH_EXTRA.
        Navigator.openNotifications(this);
    }

    /**
     * 用户收到新的通知
     */
    @Subscribe(priority = 1)
    public void pushReceive(PushEvent event){
        // The badge shows only when the user is logged in and unreadNotifyCount is above 0. onResume
        // applies the same rule.
        if (userHelper.isLoggedIn()&&AppConfig.unreadNotifyCount>0){
            ivNotify.setVisibility(View.VISIBLE);
        }else {
            ivNotify.setVisibility(View.GONE);
        }
    }

    /**
     * 发表新动态
     */
    @Subscribe
    public void newPostEvent(NewPostEvent event){
        // After a post is published, the square tab (index 1) is shown.
        selectTab(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-in user gets push resumed and the alias set to their user id with a
        // MainTagAliasCallback. Otherwise the alias is set to an empty string with no callback,
        // and push stops.
        if (userHelper.isLoggedIn()) {
            JPushInterface.resumePush(getApplicationContext());
            JPushInterface.setAlias(getApplicationContext(), userHelper.getUserId(), new MainTagAliasCallback(MainActivity.this));
        } else {
            JPushInterface.setAlias(getApplicationContext(), "", null);
            JPushInterface.stopPush(getApplicationContext());
        }
        // Repeats the pushReceive rule, since NotifyActivity can change
        // AppConfig.unreadNotifyCount while it is in front.
        if (userHelper.isLoggedIn()&&AppConfig.unreadNotifyCount>0){
            ivNotify.setVisibility(View.VISIBLE);
        }else {
            ivNotify.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the new intent's extras, PUSH_EXTRA included, are not read here.
        Log.i("app->", "new intent");
    }
}

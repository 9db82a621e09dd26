/*
 * Shows a user's profile, chosen by the uid extra, as a three-column grid of posts under one
 * header item, with pull to refresh and load more. init injects the presenter, prefs and adapter,
 * then starts a refreshing load. The presenter answers through the UserListCallback methods, which
 * fill the adapter and set the load-more flag. Follow and login events are handled only when they
 * come from this activity.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.UserListCallback;
import com.evmelor.tucao.event.FollowChangedEvent;
import com.evmelor.tucao.event.FollowLoginRequiredEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.presenter.UserInfoPresenter;
import com.evmelor.tucao.ui.adapter.UserInfoActivityAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseRecyclerEventActivity implements UserListCallback {

    @Inject
    UserInfoPresenter presenter;
    @Inject
    UserPrefs currentUser;
    @Inject
    UserInfoActivityAdapter adapter;

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    public static final String EXTRA_UID = "UserInfoActivity.uid";

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initComponent(this).inject(this);
        adaptStatusBar(appBar);
        setToolbarTitle("  ");
        // The loading dialog is shown before the uid check, so the early exit below has to dismiss
        // it before finishing.
        ProgressDialogHelper.setCancelable(true).show(this, "加载中");
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_UID))) {
            ProgressDialogHelper.setCancelable(true).dismiss();
            finish();
            return;
        }
        presenter.setControllerView(this);
        GridLayoutManager glm = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(glm);
        // The grid has 3 columns, and the adapter reserves one header item ahead of the posts.
        adapter.setHeaderCount(1);
        // Equal ids mean the viewer is looking at their own profile.
        if (getIntent().getStringExtra(EXTRA_UID).equals(currentUser.getUserId()))
            adapter.setShowSelf(true);
        else
            adapter.setShowSelf(false);
        rvList.setAdapter(adapter);
        glm.setSpanSizeLookup(new UserInfoSpanSizeLookup(this));
        rvList.addOnScrollListener(new UserInfoScrollListener(this));
        initRefresh(refreshLayout, rvList);
        initLoadMore(rvList);
        loadData(true);
    }

    @Override
    public void showUserInfo(UserInfo info) {

    }

    @Override
    public void showUserInfoAndPosts(UserInfo info, List<ImageInfo> posts) {
        if (info != null)
            tvTitle.setText(info.getNickname());
        // A non-empty first page sets hasMoreData to false, which turns load more on through the
        // negation below; an empty or null list turns it off and marks the adapter's content as
        // empty.
        if (posts != null && posts.size() > 0) {
            hasMoreData = false;
            adapter.setContentNull(false);
        } else {
            hasMoreData = true;
            adapter.setContentNull(true);
        }
        if (info != null)
            adapter.setUserInfo(info);
        // Null parts are skipped, so a missing list keeps the old posts on screen.
        if (posts != null)
            adapter.replaceItems(posts);
        refreshLayout.refreshComplete();
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
        ProgressDialogHelper.setCancelable(true).dismiss();
    }

    @Override
    public void showPosts(List<ImageInfo> infos) {
        // Load-more pages follow the same flag rule: posts are appended with updateItems, and an
        // empty page stops further loading.
        if (infos != null && infos.size() > 0) {
            hasMoreData = false;
            adapter.updateItems(infos);
        } else
            hasMoreData = true;
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
        ProgressDialogHelper.setCancelable(true).dismiss();
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            // For your own profile the first argument is "0" with your user id; for someone else
            // it is your id, then the profile's uid.
            if (getIntent().getStringExtra(EXTRA_UID).equals(currentUser.getUserId())) {
                presenter.loadUserInfo("0", currentUser.getUserId());
            } else {
                presenter.loadUserInfo(currentUser.getUserId(), getIntent().getStringExtra(EXTRA_UID));
            }
        } else
            presenter.loadMorePosts(getIntent().getStringExtra(EXTRA_UID));
    }

    @Subscribe
    public void followOpration(FollowChangedEvent event) {
        // A profile opened from a profile's lists hears the other's header too: only its own counts.
        if (event.getSource() != this) return;
        if (event.isFollow()) {
            // With isFollow true the header's fan count drops by one and follow becomes 0, so 10
            // fans become 9; otherwise the count rises by one and follow becomes 1.
            adapter.getUserInfo().setFans_number(adapter.getUserInfo().getFans_number() - 1);
            adapter.getUserInfo().setFollow(0);
        } else {
            adapter.getUserInfo().setFans_number(adapter.getUserInfo().getFans_number() + 1);
            adapter.getUserInfo().setFollow(1);
        }
        // Only adapter position 0, the header, is redrawn.
        adapter.notifyItemRangeChanged(0, 1);
        // The count changes on screen before the request is sent, and the request uses the same
        // isFollow value.
        presenter.followUser(event.isFollow(), currentUser.getUserId(), adapter.getUserInfo().getId());
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
    }

    @Subscribe
    public void needLogin(FollowLoginRequiredEvent event) {
        if (event.getSource() != this) return;
        Navigator.showLoginDialog(this, presenter);
    }

}

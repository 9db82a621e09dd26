/*
 * Shows the signed-in user's profile as a three-column grid: a full-width header row with user
 * info, then the user's image posts. UserInfoFragmentPresenter fetches data; a refresh loads info
 * and the first posts together, load-more fetches further posts, and the results return through
 * showUserInfo, showUserInfoAndPosts and showPosts. These callbacks set the inherited hasMoreData
 * flag and, through it, loadMoreHelper. The toolbar's notice and settings buttons open other
 * screens, and a badge shows the unread count from AppConfig. EventBus handlers reload on login,
 * new posts and profile updates, and they refresh the badge on push events.
 */
package com.evmelor.tucao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.callback.UserListCallback;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.event.PushEvent;
import com.evmelor.tucao.event.UserAccountEvent;
import com.evmelor.tucao.event.UserInfoUpdateEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.presenter.UserInfoFragmentPresenter;
import com.evmelor.tucao.ui.adapter.UserInfoAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseRecyclerEventFragment implements UserListCallback {
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @Bind(R.id.iv_notice)
    ImageView ivNotice;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;
    @Bind(R.id.tv_notify)
    TextView tvNotify;
    @Inject
    UserInfoFragmentPresenter presenter;
    @Inject
    UserPrefs loginHelper;
    @Inject
    UserInfoAdapter adapter;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * MineClickListener calls this for both buttons; any other view id falls through and does
     * nothing.
     */
    @OnClick({R.id.iv_setting, R.id.iv_notice})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                Navigator.openNotifications(getActivity());
                break;
            case R.id.iv_setting:
                Navigator.openSettings(getActivity());
                break;
            default:
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.mine_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before the presenter and adapter are used below, because they are null until
        // injected.
        initComponent(this).inject(this);
        adaptStatusBar(rlBar);
        presenter.setControllerView(this);

        // Three columns per row; MineSpanSizeLookup makes the header span all three, while each
        // image takes one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // One header position precedes the images, matching showUserInfo, which redraws position 0
        // after updating the user info.
        adapter.setHeaderCount(1);
        adapter.setShowSelf(true);
        rvList.setAdapter(adapter);

        // The lookup asks the adapter for view types, so the adapter must already be set up as
        // above.
        layoutManager.setSpanSizeLookup(new MineSpanSizeLookup(this));
        rvList.addOnScrollListener(new MineScrollListener(this));
        //刷新
        initRefresh(refreshLayout, rvList);
        //加载更多
        initLoadMore(rvList);
        // A logged-out user gets no request here; loading starts later from userAccountChanged
        // once a login event arrives.
        if (loginHelper.isLoggedIn()) loadData(true);
    }


    @Override
    public void showUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            tvUserNickname.setText(userInfo.getNickname());
            adapter.setUserInfo(userInfo);
            adapter.notifyItemRangeChanged(0, 1);

            // Reapplies the current hasMoreData without changing it.
            loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);// 是否下次有数据
        }

    }

    @Override
    public void showUserInfoAndPosts(UserInfo userInfo, List<ImageInfo> images) {
        if (userInfo != null) tvUserNickname.setText(userInfo.getNickname());
        // Posts decide both the load-more state and the adapter's empty-content flag. For example,
        // 0 images sets hasMoreData to true, setContentNull(true) and load-more off; 12 images
        // sets hasMoreData to false and load-more on.
        if (images != null && images.size() > 0) {
            hasMoreData = false;
            adapter.setContentNull(false);
        } else {
            hasMoreData = true;
            adapter.setContentNull(true);
        }

        if (userInfo != null) {
            adapter.setUserInfo(userInfo);
        }
        // A null list keeps the old items, but an empty list replaces them with nothing.
        if (images != null)
            adapter.replaceItems(images);
        // Only this refresh callback ends the pull animation; showPosts, which serves load-more,
        // does not call refreshComplete.
        refreshLayout.refreshComplete();
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
    }


    @Override
    public void showPosts(List<ImageInfo> images) {
        if (images != null && images.size() > 0) {
            hasMoreData = false;
            adapter.updateItems(images);
        } else {
            hasMoreData = true;
        }
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh asks for info and the first posts with "0" and the current user id; load-more
        // asks for the next posts for that same user.
        if (isRefresh) presenter.loadUserInfoAndPosts("0", loginHelper.getUserId());
        else presenter.loadMorePosts(loginHelper.getUserId());
    }

    @Subscribe
    public void userAccountChanged(UserAccountEvent loginEvent) {
        // Login and logout both post 0: a login reloads, a logout clears the last user's items.
        if (loginEvent.getMsg() == 0 && loginHelper.isLoggedIn()) {
            loadData(true);
        } else if (loginEvent.getMsg() == 0) {
            adapter.clearItems();
        }
    }

    @Subscribe
    public void newPostEvent(NewPostEvent newPostEvent) {
        // Any new-post event reloads the whole page, but only while logged in.
        if (loginHelper.isLoggedIn()) loadData(true);
    }

    @Subscribe
    public void userInfoUpdate(UserInfoUpdateEvent userInfoUpdateEvent) {
        // Requests only user info, not posts, with the same "0" and user id as the refresh path.
        // This runs even when logged out.
        presenter.loadUserInfo("0", loginHelper.getUserId());
    }

    /**
     * EventBus delivers to higher-priority subscribers first within the same thread mode, so this
     * runs before default-priority handlers of PushEvent.
     */
    @Subscribe(priority = 2)
    public void pushReceive(PushEvent event) {
        updateNotifyBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recomputed on every resume, since the unread count can change while the
        // fragment is not visible.
        updateNotifyBadge();
        if (loginHelper.isLoggedIn()) presenter.getInfoNumber();
    }

    /**
     * Shows the badge only when logged in with a positive unread count, capping the text at 99.
     * For example, 150 shows "99", 7 shows "7", and 0 hides the badge.
     */
    private void updateNotifyBadge() {
        if (loginHelper.isLoggedIn() && AppConfig.unreadNotifyCount > 0) {
            tvNotify.setVisibility(View.VISIBLE);
            if (AppConfig.unreadNotifyCount > 99) {
                tvNotify.setText("99");
            } else {
                tvNotify.setText(AppConfig.unreadNotifyCount + "");
            }
        } else {
            tvNotify.setVisibility(View.GONE);
        }
    }
}

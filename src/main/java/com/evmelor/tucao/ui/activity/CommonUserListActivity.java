/*
 * Shows a list of users in one of three modes chosen by an intent extra. Followed users and fans
 * are fetched page by page through the injected presenter, with pull-to-refresh and load-more,
 * while the like list arrives ready-made as a parcelable extra. The presenter reports back through
 * showUsers, which fills the adapter and switches between the list and the empty view. A
 * UserListFollowChangedEvent on the bus queues a task on the list view.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.FollowUserListCallback;
import com.evmelor.tucao.event.UserListFollowChangedEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.user.FollowUser;
import com.evmelor.tucao.presenter.ReplyListPresenter;
import com.evmelor.tucao.ui.adapter.FollowUserAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonUserListActivity extends BaseRecyclerEventActivity implements
		FollowUserListCallback {

	public static final String EXTRA_USER_ID = "CommonUserListActivity.userId";
	public static final String EXTRA_TYPE = "CommonUserListActivity.type";
	public static final String EXTRA_LIKE_DATA = "CommonUserListActivity.like_data";

	public static final int TYPE_FOLLOW = 1;
	public static final int TYPE_FANS = 2;
	public static final int TYPE_LIKE = 3;

	private int type;//1，follow；2，fans；3，like
	private String userId;

	@Inject UserPrefs session;
	@Inject ReplyListPresenter presenter;
	@Inject FollowUserAdapter adapter;

	@Bind(R.id.app_bar) AppBarLayout appBar;
	@Bind(R.id.rv_list) RecyclerView rvList;
	@Bind(R.id.refresh_layout) PtrFrameLayout refreshLayout;
	@Bind(R.id.rl_none) RelativeLayout rlNone;

	@Override
	public int getLayout() {
		return R.layout.activity_user_commen;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// Injection has to run first, because the presenter, adapter and prefs used below are null
		// until it does.
		initComponent(this).inject(this);
		adaptStatusBar(appBar);
		presenter.setControllerView(this);
		userId = getIntent().getStringExtra(EXTRA_USER_ID);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvList.setLayoutManager(layoutManager);
		rvList.setAdapter(adapter);

		// A missing extra defaults to the follow list. Any value other than the three types leaves
		// the title unset and loads nothing.
		type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_FOLLOW);

		switch (type){
			case TYPE_FOLLOW:{
				setToolbarTitle("关注");
				initRefresh(refreshLayout,rvList);
				initLoadMore(rvList);
				loadData(true);
			}break;
			case TYPE_FANS:{
				setToolbarTitle("逗粉");
				initRefresh(refreshLayout,rvList);
				initLoadMore(rvList);
				loadData(true);
			}break;
			// Like mode sets up neither refresh nor load-more, so loadMoreHelper may stay null;
			// showUsers and resetLoadMore check for that.
			case TYPE_LIKE:{
				setToolbarTitle("赞的人");
				ArrayList<FollowUser> likeData = getIntent().getParcelableArrayListExtra(EXTRA_LIKE_DATA);
				adapter.replaceItems(likeData);
			}break;
		}
	}

	@Override
	public void loadData(boolean isRefresh) {
		// equals is called on userId, so the user id extra must be present in follow and fans
		// modes. The last argument tells the presenter whether the list belongs to the signed-in
		// user.
		presenter.loadPage(isRefresh, session.getUserId(), userId, type, userId.equals(session.getUserId()));
	}

	@Override
	public void showUsers(boolean success, List<FollowUser> users, boolean isRefresh) {
		if (success) {
			rvList.setVisibility(View.VISIBLE);
			rlNone.setVisibility(View.GONE);
			// An empty page on refresh shows the empty view. An empty page while loading more
			// keeps the list visible with its existing rows.
			if(users == null || users.size() == 0){
				if(isRefresh){
					rvList.setVisibility(View.GONE);
					rlNone.setVisibility(View.VISIBLE);
				}
			}else{
				if(isRefresh){
					adapter.replaceItems(users);
				}else{
					adapter.updateItems(users);
				}
			}

		}else{
			rvList.setVisibility(View.GONE);
			rlNone.setVisibility(View.VISIBLE);
		}

		// Every result, whether it succeeded or not, turns load-more off.
		if(loadMoreHelper != null){
			loadMoreHelper.setHasMoreDataToLoad(false);
		}

		refreshLayout.refreshComplete();
	}

	@Subscribe
	public void resetLoadMore(UserListFollowChangedEvent event){
		if (loadMoreHelper == null || rvList == null) {
			return;
		}
		// The task is posted to the list's message queue rather than run directly, so it runs
		// after the work already queued on the UI thread.
		rvList.post(CommonUserListDisableLoadMoreTask.create(this));
	}

	final void disableLoadMore() {
		loadMoreHelper.setHasMoreDataToLoad(false);
	}
}

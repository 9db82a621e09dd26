/*
 * Shows the user's notifications. NotifyListPresenter loads pages and hands each result to
 * onDataLoaded, which fills NotifyAdapter: praise and follow lists go to a header row, and comment
 * notifications become the list items. The clear icon appears only when a result reports unread
 * notifications. markAllRead marks every entry read when it reports success, and onLikeFocusRead
 * updates the header lists from an EventBus event.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.callback.NotifyCallback;
import com.evmelor.tucao.event.LikeFocusReadEvent;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.model.notify.InformResult;
import com.evmelor.tucao.presenter.NotifyListPresenter;
import com.evmelor.tucao.ui.adapter.NotifyAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

public class NotifyActivity extends BaseRecyclerEventActivity implements NotifyCallback {
    @Inject
    NotifyListPresenter presenter;
    @Inject
    NotifyAdapter notifyAdapter;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.iv_clear_notify)
    ImageView ivClearNotify;

    @Override
    public int getLayout() {
        return R.layout.activity_notify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Hidden until onDataLoaded sees an unread count above 0.
        ivClearNotify.setVisibility(View.GONE);

        initComponent(this).inject(this);

        adaptStatusBar(appBar);
        setToolbarTitle("通知");
        // Registers this screen so the presenter can call onDataLoaded and markAllRead.
        presenter.setControllerView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(notifyAdapter);
        initLoadMore(rvList);
        // The first load runs as a refresh, so its comment list replaces the adapter's items.
        loadMoreHelper.setHasMoreDataToLoad(true);
        presenter.loadPage(true);
    }

    @OnClick(R.id.iv_clear_notify)
    public void clearNotify() {
        // The loading dialog cannot be cancelled by the user.
        ProgressDialogHelper.setCancelable(false).show(this, "加载中");
        presenter.refresh();
    }

    /**
     * Passes the refresh flag straight to presenter.loadPage.
     */
    @Override
    public void loadData(boolean refresh) {
        presenter.loadPage(refresh);
    }

    @Override
    public void markAllRead(boolean success) {
        // On success, status 1 is set on every comment, follow and praise entry before one full
        // redraw. On failure nothing changes and the icon stays.
        if (success) {
            for (Inform inform : notifyAdapter.getItems()) {
                inform.setStatus(1);
            }
            for (Inform inform : notifyAdapter.getFollow_inform()) {
                inform.setStatus(1);
            }
            for (Inform inform : notifyAdapter.getPraise_inform()) {
                inform.setStatus(1);
            }
            notifyAdapter.notifyDataSetChanged();
            loadMoreHelper.setHasMoreDataToLoad(false);
            ivClearNotify.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataLoaded(boolean success, boolean refresh, InformResult informResult) {
        if (success) {
            if (informResult != null) {
                // A count of 0 leaves the icon's visibility as it was.
                if (informResult.getNumber_no() > 0)
                    ivClearNotify.setVisibility(View.VISIBLE);
                // 获取通知列表
                notifyAdapter.setPraise_inform(informResult.getPraise_inform());
                notifyAdapter.setFollow_inform(informResult.getFollow_inform());
                // One header position is reserved; onLikeFocusRead redraws that position after
                // changing the praise and follow lists.
                notifyAdapter.setHeaderCount(1);
                // Stores the unread count in unreadNotifyCount, which MainActivity reads to show its
                // badge.
                AppConfig.unreadNotifyCount = informResult.getNumber_no();
                // A null or empty comment list leaves the adapter's comment items untouched.
                if (informResult.getComment_inform() == null || informResult.getComment_inform().size() == 0) {
                    hasMoreData = true;
                } else {
                    hasMoreData = false;
                    // 刷新通知列表
                    if (refresh) {
                        // A refresh swaps in the new comments with replaceItems; a later page goes
                        // to updateItems.
                        notifyAdapter.replaceItems(informResult.getComment_inform());
                    } else {
                        notifyAdapter.updateItems(informResult.getComment_inform());
                    }
                }
            }
        }
        // Runs on success and failure alike, so the refresh indicator always stops and load-more
        // is switched off after every callback.
        refreshLayout.refreshComplete();
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    @Subscribe
    public void onLikeFocusRead(LikeFocusReadEvent event) {
        // Only lists present in the event are replaced; then only position 0, the header, is
        // redrawn.
        if (event.getFollow_inform() != null)
            notifyAdapter.setFollow_inform(event.getFollow_inform());
        if (event.getPraise_inform() != null)
            notifyAdapter.setPraise_inform(event.getPraise_inform());
        notifyAdapter.notifyItemRangeChanged(0, 1);
        loadMoreHelper.setHasMoreDataToLoad(false);
    }
}

/*
 * Shows topics as a vertical list through HomeAdapter, fed page by page by PageListPresenter, with
 * pull-to-refresh and load-more from BaseRecyclerFragment. init injects dependencies, sets the
 * presenter's view, prepares the list and requests the first page. The presenter answers through
 * showTopics, which fills the banners and items, sets the inherited hasMoreData flag, updates
 * loadMoreHelper and ends the refresh.
 */
package com.evmelor.tucao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.ItemCallback;
import com.evmelor.tucao.model.home.HomeData;
import com.evmelor.tucao.presenter.PageListPresenter;
import com.evmelor.tucao.ui.adapter.HomeAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class TopicFragment extends BaseRecyclerFragment implements ItemCallback {
    /**
     * Fixed title text written into tv_title during init.
     */
    private static final String TITLE ="话题";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.bar_layout)
    View barLayout;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Inject
    PageListPresenter presenter;
    @Inject
    HomeAdapter adapter;

    public static TopicFragment getInstance() {
        return new TopicFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.topic_pager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Injection comes first because presenter and adapter are used right after it.
        initComponent(this).inject(this);
        presenter.setControllerView(this);

        adaptStatusBar(barLayout);

        tvTitle.setText(TITLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // The first request is a refresh, so its items replace whatever the adapter holds.
        loadData(true);
        initLoadMore(rvList);
        initRefresh(refreshLayout,rvList);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The result comes back through showTopics with the same isRefresh value.
        presenter.loadPage(isRefresh);
    }

    @Override
    public void showTopics(boolean isSuccess, HomeData homeData, boolean isRefresh) {
        // On failure, items and banners are left alone; only the load-more state is reapplied and
        // the refresh ends.
        if (isSuccess) {
            // On success, homeData must not be null, since getData is called on it without a
            // check. An empty or null data list turns load-more off through the negated flag at
            // the end.
            if (homeData.getData()==null||homeData.getData().size()==0) {
                hasMoreData = true;
            } else {
                // The header count and banners are set again for every non-empty page, including
                // load-more pages, so the banners always come from the latest response.
                adapter.setHeaderCount(1);
                hasMoreData = false;
                adapter.setBanners(homeData.getBanner());
                rvList.scrollBy(0,1);
                if (isRefresh)
                adapter.replaceItems(homeData.getData());
                else
                    adapter.updateItems(homeData.getData());
            }

        }
        // hasMoreData true becomes setHasMoreDataToLoad(false); a failed load leaves the flag as
        // the last successful page set it.
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);

         refreshLayout.refreshComplete();
    }


}

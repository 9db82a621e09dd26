package com.evmelor.tucao.ui.base;

import android.support.v7.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.evmelor.tucao.helper.navigation.LoadingItemCreator;
import com.evmelor.tucao.ui.widget.RefreshHeaderView;

public abstract class BaseRecyclerActivity extends BaseActivity implements com.c.b_2.a_2 {

    public com.c.b_2 loadMoreHelper;
    public boolean hasMoreData = true;

    public void initLoadMore(RecyclerView recyclerView) {
        // Created with this activity as its callback, and starts told there is no more data to
        // load.
        loadMoreHelper = com.c.b_2.a(recyclerView, this)
                .a(1)
                .a(new LoadingItemCreator())
                .a(true)
                .a();
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    public void initRefresh(PtrFrameLayout frameLayout, RecyclerView recyclerView) {
        RefreshHeaderView header = new RefreshHeaderView(this);
        frameLayout.setHeaderView(header);
        frameLayout.b(true);
        frameLayout.a(header);
        frameLayout.setPtrHandler(new ActivityRefreshHandler(this, frameLayout));
    }

    public abstract void loadData(boolean refresh);

    @Override
    public void a() {
        if (!hasMoreData) {
            hasMoreData = true;
            loadData(false);
        }
    }

    @Override
    public boolean b() {
        return hasMoreData;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers activities that never called initLoadMore; nulling stops reuse
        // after destroy.
        if (loadMoreHelper != null) {
            loadMoreHelper.a();
            loadMoreHelper = null;
        }
    }
}

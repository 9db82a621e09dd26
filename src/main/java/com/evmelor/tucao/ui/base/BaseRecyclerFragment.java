package com.evmelor.tucao.ui.base;

import android.support.v7.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.evmelor.tucao.helper.navigation.LoadingItemCreator;
import com.evmelor.tucao.ui.widget.RefreshHeaderView;

public abstract class BaseRecyclerFragment extends BaseFragment implements com.c.b_2.a_2 {

    public com.c.b_2 loadMoreHelper;
    public boolean hasMoreData = true;

    public void initLoadMore(RecyclerView recyclerView) {
        // Created with this fragment as its callback, and starts told there is no more data to
        // load.
        loadMoreHelper = com.c.b_2.a(recyclerView, this)
                .a(1)
                .a(new LoadingItemCreator())
                .a(true)
                .a();
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    public void initRefresh(PtrFrameLayout frameLayout, RecyclerView recyclerView) {
        RefreshHeaderView header = new RefreshHeaderView(getActivity());
        frameLayout.setHeaderView(header);
        frameLayout.b(true);
        frameLayout.a(header);
        frameLayout.setPtrHandler(new FragmentRefreshHandler(this, frameLayout));
    }

    public abstract void loadData2(boolean refresh);

    @Override
    public void a() {
        // Loads only while hasMoreData is false, setting it true first so repeat calls start no
        // second load.
        if (!hasMoreData) {
            hasMoreData = true;
            loadData2(false);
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
    public void onDestroyView() {
        // Released with the view, not the fragment; hasMoreData is kept and carries over when the
        // view is rebuilt.
        super.onDestroyView();
        if (loadMoreHelper != null) {
            loadMoreHelper.a();
            loadMoreHelper = null;
        }
    }

}

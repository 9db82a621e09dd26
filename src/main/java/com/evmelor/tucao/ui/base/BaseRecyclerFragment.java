/*
 * Adds paging and pull-to-refresh to BaseFragment for list screens. Subclasses implement loadData:
 * a refresh passes true and load-more passes false. initLoadMore attaches Paginate to the
 * RecyclerView, and initRefresh installs a custom header plus a FragmentRefreshHandler.
 */
package com.evmelor.tucao.ui.base;

import android.support.v7.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.evmelor.tucao.helper.navigation.LoadingItemCreator;
import com.evmelor.tucao.ui.widget.RefreshHeaderView;

public abstract class BaseRecyclerFragment extends BaseFragment implements com.paginate.Paginate.Callbacks {

    public com.paginate.Paginate loadMoreHelper;
    /**
     * Paginate reads this as its loading flag: isLoading returns it, and onLoadMore starts a load
     * only when it is false, setting it true first. Because it starts true, a subclass must set it
     * to false to allow a page load.
     */
    public boolean hasMoreData = true;

    public void initLoadMore(RecyclerView recyclerView) {
        loadMoreHelper = com.paginate.Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(1)
                .setLoadingListItemCreator(new LoadingItemCreator())
                .addLoadingListItem(true)
                .build();
        // Paging starts switched off until setHasMoreDataToLoad(true) is called on the helper.
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    public void initRefresh(PtrFrameLayout frameLayout, RecyclerView recyclerView) {
        RefreshHeaderView header = new RefreshHeaderView(getActivity());
        frameLayout.setHeaderView(header);
        frameLayout.setEnabledNextPtrAtOnce(true);
        frameLayout.addPtrUIHandler(header);
        frameLayout.setPtrHandler(new FragmentRefreshHandler(this, frameLayout));
    }

    public abstract void loadData(boolean refresh);

    @Override
    public void onLoadMore() {
        if (!hasMoreData) {
            hasMoreData = true;
            loadData(false);
        }
    }

    @Override
    public boolean isLoading() {
        return hasMoreData;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is tied to the view, so it is released in onDestroyView, and initLoadMore
        // must run again when a new view is created.
        if (loadMoreHelper != null) {
            loadMoreHelper.unbind();
            loadMoreHelper = null;
        }
    }

}

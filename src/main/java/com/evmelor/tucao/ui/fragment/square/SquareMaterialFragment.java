/*
 * Shows the material list as a two-column staggered grid with pull-to-refresh and load-more, fed
 * by UserListPresenter. init injects the presenter and adapter, registers the fragment as the
 * presenter's view and starts a refresh load. Results come back through showItems, which replaces
 * the list after a refresh or appends to it otherwise, and then updates the load-more flag and
 * releases the refresh indicator.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.PagedCallback;
import com.evmelor.tucao.helper.navigation.SpacingItemDecoration;
import com.evmelor.tucao.model.picture.PictureItem;
import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.ui.adapter.SquareMaterialAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerFragment;
import com.evmelor.tucao.util.DensityUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class SquareMaterialFragment extends BaseRecyclerFragment implements PagedCallback<PictureItem>  {

	@Bind(R.id.rv_list)
	RecyclerView rvList;
	@Bind(R.id.refresh_layout)
	PtrFrameLayout refreshLayout;

	@Inject
	UserListPresenter presenter;
	@Inject
	SquareMaterialAdapter adapter;

	public static SquareMaterialFragment getInstance() {
		return new SquareMaterialFragment();
	}

	@Override
    protected int getLayout() {
		return R.layout.pager_content;
	}

	@Override
    protected void init(Bundle savedInstanceState) {
		// Dependencies stay null until this runs, so it must come before every use of presenter
		// and adapter.
		initComponent(this).inject(this);
        presenter.setControllerView(this);

		StaggeredGridLayoutManager staggeredGridLayoutManager =
				new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		rvList.setLayoutManager(staggeredGridLayoutManager);

		SpacingItemDecoration decoration =
				new SpacingItemDecoration(DensityUtil.dipToPx(getActivity(), 10.0F));
		rvList.addItemDecoration(decoration);
		// Only the right edge is padded, by the same 10 dp that the decoration is built with.
		rvList.setPadding(0, 0, DensityUtil.dipToPx(getActivity(), 10.0F), 0);
		rvList.setAdapter(adapter);
		// A refresh load, so the first page replaces the adapter contents in showItems.
		loadData(true);
		initLoadMore(rvList);
        initRefresh(refreshLayout, rvList);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The first load and every later load go through presenter.loadMore, with isRefresh passed
        // through unchanged.
        presenter.loadMore(isRefresh);
    }

    @Override
    public void showItems(boolean isSuccess, List<PictureItem> items, boolean isRefresh) {
		// When isSuccess is false, nothing is added and hasMoreData stays as it was. A null or
		// empty list disables load-more.
		if (isSuccess) {
			if (items != null && items.size() != 0) {
				hasMoreData = false;
				if (isRefresh) {
					adapter.replaceItems(items);
				} else {
					adapter.updateItems(items);
				}
			} else {
				hasMoreData = true;
			}
		}
		loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
		// This runs whatever the outcome, so the pull indicator is released even after a failed or
		// empty load.
		refreshLayout.refreshComplete();
    }
}

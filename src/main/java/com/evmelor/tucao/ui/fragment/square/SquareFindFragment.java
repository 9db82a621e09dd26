/*
 * Shows the discover feed as a two-column staggered grid with pull-to-refresh and load-more,
 * filled by UserListPresenter. init injects the presenter and adapter, registers the fragment as
 * the presenter's view, builds the grid and starts a refresh load. The presenter reports back
 * through showItems, which replaces or appends items and then updates the load-more and refresh
 * state. Two event-bus handlers keep the list current: a like event patches one item's like state
 * in place, and a new-post event scrolls to the top and reloads.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.PagedCallback;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.helper.navigation.SpacingItemDecoration;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.ui.adapter.SquareFindAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;
import com.evmelor.tucao.util.DensityUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SquareFindFragment extends BaseRecyclerEventFragment implements PagedCallback<ImageInfo> {

	@Bind(R.id.rv_list)
	RecyclerView rvList;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;

    @Inject
    UserListPresenter presenter;
    @Inject
    SquareFindAdapter adapter;

	public static SquareFindFragment getInstance() {
		return new SquareFindFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayout() {
		return R.layout.pager_content;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// Injection has to come first, because presenter and adapter stay null until it runs and
		// every later step in init uses them.
		initComponent(this).inject(this);
        presenter.setControllerView(this);

		StaggeredGridLayoutManager staggeredGridLayoutManager =
				new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		rvList.setLayoutManager(staggeredGridLayoutManager);

		SpacingItemDecoration decoration =
				new SpacingItemDecoration(DensityUtil.dipToPx(getActivity(), 10.0F));
		rvList.addItemDecoration(decoration);
		// Only the right edge gets padding, and it uses the same 10 dp that the item decoration is
		// built with.
		rvList.setPadding(0, 0, DensityUtil.dipToPx(getActivity(), 10.0F), 0);
		rvList.setAdapter(adapter);
		// The first load is a refresh, so its result replaces whatever the adapter holds rather
		// than appending to it.
		loadData(true);
		initLoadMore(rvList);
        initRefresh(refreshLayout, rvList);
	}

    @Override
    public void loadData(boolean isRefresh) {
        presenter.refresh(isRefresh);
    }

    @Override
    public void showItems(boolean isSuccess, List<ImageInfo> items, boolean isRefresh) {
        // When isSuccess is false, the adapter is left as it is and hasMoreData keeps its
        // previous value. A null or empty list sets hasMoreData true, which turns load-more off.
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
        // This is reached on success, on an empty result and on failure alike, so the
        // pull-to-refresh indicator is released every time.
        refreshLayout.refreshComplete();
    }

	@Subscribe
	public void clickLikeInDetails(LikeEvent event) {
		// Stops at the first item whose upload id matches the event's id; when no item matches,
		// nothing is changed or redrawn.
		for (ImageInfo item : adapter.getItems()) {
			if (item.getUpload_id().equals(event.getId())) {
				item.setIs_praise(event.getIsLike());
				item.setPraise(event.getCount());
				// Redraws only the changed position, which indexOf finds again by equality; for
				// example, a match at index 4 refreshes the range starting at 4 with length 1.
				adapter.notifyItemRangeChanged(adapter.getItems().indexOf(item), 1);
				break;
			}
		}
	}

	@Subscribe
	public void newPostEvent(NewPostEvent event) {
		// Scrolling first means the refreshed list is shown from its start.
		rvList.scrollToPosition(0);
		loadData(true);
	}
}

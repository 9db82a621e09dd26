/*
 * Shows a vertical, paged list of HotPicture posts with pull-to-refresh and load-more, both driven
 * by the base fragment. init injects dependencies, wires presenter and adapter, then asks for the
 * first page. FollowPresenter answers through showPosts, which swaps or appends adapter items,
 * toggles between the list and the empty view, sets the inherited hasMoreData flag and, through
 * it, loadMoreHelper, and ends the refresh animation. EventBus handlers keep the shown items in
 * step with account changes, likes made elsewhere and deleted posts. All list mutations go through
 * the injected adapter, which the event handlers and showPosts share.
 */
package com.evmelor.tucao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.callback.ListCallback;
import com.evmelor.tucao.event.DeletePostEvent;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.event.UserAccountEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.presenter.FollowPresenter;
import com.evmelor.tucao.ui.adapter.TopicDetailsAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;
import com.evmelor.tucao.util.ListUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FollowPostFragment extends BaseRecyclerEventFragment implements ListCallback<HotPicture> {
    /**
     * Fixed title text written into tv_title during init.
     */
    private static final String TITLE = "动态";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.bar_layout)
    View barLayout;
    @Bind(R.id.rl_none)
    RelativeLayout rlNone;
    /**
     * The three injected fields stay null until init runs initComponent(this).inject(this);
     * nothing may touch them before that.
     */
    @Inject
    FollowPresenter presenter;
    @Inject
    TopicDetailsAdapter adapter;
    @Inject
    UserPrefs loginHelper;

    /**
     * Creates a fragment with no arguments; everything it needs comes from injection and the
     * layout.
     */
    public static FollowPostFragment getInstance() {
        return new FollowPostFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.follow_post;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Injection must come first, because every later line in init uses presenter, adapter or
        // the bound views.
        initComponent(this).inject(this);
        // The presenter needs its view set before loadData asks it for the first page.
        presenter.setControllerView(this);
        adapter.setExtras(1);
        adapter.setPresenter(presenter);
        adaptStatusBar(barLayout);

        tvTitle.setText(TITLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // The first page is requested as a refresh, so its result replaces the adapter items
        // instead of appending to them.
        loadData(true);
        initLoadMore(rvList);
        initRefresh(refreshLayout, rvList);
        // Set after initRefresh, so this handler, with its top-of-list check and one-second
        // delayed reload, is the one the layout calls on a pull.
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The presenter picks the page; the result comes back asynchronously through showPosts
        // with the same isRefresh value.
        presenter.loadList(isRefresh);
    }

    @Override
    public void showPosts(boolean isSuccess, List<HotPicture> postsHot, boolean isRefresh) {

        // A success always shows the list first; only an empty refresh page switches back to the
        // empty view below.
        if (isSuccess) {
            rvList.setVisibility(View.VISIBLE);
            rlNone.setVisibility(View.GONE);
            if (postsHot == null || postsHot.size() == 0) {
                hasMoreData = true;
                if (isRefresh) {
                    rvList.setVisibility(View.GONE);
                    rlNone.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-empty page keeps load-more enabled. A refresh replaces all items, while a
                // later page goes through updateItems; for example, 10 items followed by a 10-item
                // page gives 20 rows when updateItems appends.
                hasMoreData = false;
                if (isRefresh) {

                    adapter.replaceItems(postsHot);
                } else {
                    adapter.updateItems(postsHot);
                }
            }
        } else {
            // On failure the empty view appears only when the adapter holds nothing, so a failed
            // load-more keeps the posts already shown.
            if (ListUtils.isEmpty(adapter.getItems())) {
                rvList.setVisibility(View.GONE);
                rlNone.setVisibility(View.VISIBLE);
            }
        }
        // The flag is negated here: hasMoreData true becomes setHasMoreDataToLoad(false), which
        // stops further load-more requests.
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);

        // Runs on every path, including failure, so the pull-to-refresh header never stays open.
        refreshLayout.refreshComplete();
    }

    /**
     * Messages other than 0 are ignored by this handler.
     */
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
    public void clickLikeInDetails(LikeEvent operationEvent) {
        // Updates apply only while logged in and while the inherited paused flag is set, so a like
        // made in another screen is copied into this list without a reload.
        if (loginHelper.isLoggedIn() && paused) {
            for (HotPicture item : adapter.getItems()) {
                // Matches by picture id and copies the like flag, like count and praise list from
                // the event. The break stops at the first match.
                if (item.getPicture().getPicture_id().equals(operationEvent.getId())) {
                    item.getPicture().setIs_praise(operationEvent.getIsLike());
                    item.getPicture().setPraise(operationEvent.getCount());
                    item.getPicture().setPraise_list(operationEvent.getPraise_list());
                    // indexOf gives the adapter position of the matched item, so only that one row
                    // is redrawn.
                    adapter.notifyItemRangeChanged(adapter.getItems().indexOf(item), 1);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void deletePostEvent(DeletePostEvent deletePostEvent) {
        // Removes only the first post whose picture id matches. The break right after removeItem
        // also keeps the for-each from stepping through a list that was just changed.
        for (HotPicture item : adapter.getItems()) {
            if (item.getPicture().getPicture_id().equals(deletePostEvent.getId())) {
                adapter.removeItem(adapter.getItems().indexOf(item));
                break;
            }
        }
    }

}

/*
 * Shows a topic's posts in a vertical RecyclerView and keeps that list in step with event-bus
 * events. init injects the adapter and user prefs, then wires the adapter, the presenter and
 * load-more paging. loadData only asks the hosting TopicDetailsActivity to refresh, and the list
 * changes when a TopicListEvent arrives. type decides whether the hot or the new list of each
 * event is used. Like and delete events patch the matching item in place, so no reload is needed.
 */
package com.evmelor.tucao.ui.fragment.topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.event.DeletePostEvent;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.event.TopicListEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.presenter.CommentPresenter;
import com.evmelor.tucao.ui.activity.TopicDetailsActivity;
import com.evmelor.tucao.ui.adapter.TopicDetailAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;
import com.evmelor.tucao.ui.widget.scrollablelayout.ScrollableViewHelper.ScrollableContainer;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 详情界面内容展示
 * </pre>
 */
public class TopicDetailsFragment extends BaseRecyclerEventFragment implements ScrollableContainer {

    @Bind(R.id.rv_list)
    RecyclerView rvList;


    @Inject
    TopicDetailAdapter adapter;
    @Inject
    UserPrefs accountHelper;

    /**
     * Selects which list of a TopicListEvent is shown: TYPE_HOT takes the hot uploads, and any
     * other value, including the default 0, takes the new ones.
     */
    public int type;

    public static final int TYPE_HOT = 10001;
    public static final int TYPE_NEW = 10002;

    /**
     * type and presenter are left unset here, so the caller must assign them before init runs.
     */
    public static TopicDetailsFragment getInstance() {
        return new TopicDetailsFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.topic_details_pager;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // 真正加载内容的是 TopicDetailsActivity
        ((TopicDetailsActivity) getActivity()).refreshContent();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Injection must come first, because adapter and accountHelper are null until it has run.
        initComponent(this).inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setExtras(2);
        adapter.setPresenter(presenter);
        // Load-more is attached only after the adapter is set, so paging works on the list just
        // wired up.
        initLoadMore(rvList);
    }

    /**
     * Read once in init and handed to the adapter, so a value assigned after init never reaches
     * the adapter.
     */
    public CommentPresenter presenter;


    @Override
    public void scrollToTop() {
        rvList.scrollToPosition(0);
    }

    @Override
    public View getScrollableView() {
        return rvList;
    }

    // 通过 request 情况，判断是新的一页还是新的内容
    @Subscribe
    public void showTopicList(TopicListEvent event) {
        // hasMoreData is true when the chosen page came back null or empty, and the helper
        // receives its negation. For example, a load-more page with 5 items is appended,
        // hasMoreData becomes false and paging stays on. An empty page sets it true, which turns
        // paging off.
        if (type == TYPE_HOT) {
            if (event.isRefresh()) {
                // A refresh replaces all items, while a load-more page is appended with
                // updateItems.
                adapter.replaceItems(event.getUpload_hot());
                hasMoreData = event.getUpload_hot() == null || event.getUpload_hot().size() == 0;
            } else {
                // 加载更多数据
                if (event.getUpload_hot() != null && event.getUpload_hot().size() > 0) {
                    adapter.updateItems(event.getUpload_hot());
                    hasMoreData = false;
                } else {
                    hasMoreData = true;
                }
            }
        } else {
            if (event.isRefresh()) {
                adapter.replaceItems(event.getUpload_new());
                hasMoreData = event.getUpload_new() == null || event.getUpload_new().size() == 0;
            } else {
                if (event.getUpload_new() != null && event.getUpload_new().size() > 0) {
                    adapter.updateItems(event.getUpload_new());
                    hasMoreData = false;
                } else {
                    hasMoreData = true;
                }
            }
        }
        // Runs after a refresh too: a refresh that brought items turns load-more back on.
        loadMoreHelper.setHasMoreDataToLoad(!hasMoreData);
    }

    @Subscribe
    public void clickLikeInDetails(LikeEvent event) {
        // The like state is copied only for a logged-in user, and only while the base class's
        // paused flag is true.
        if (!accountHelper.isLoggedIn()) {
            return;
        }
        if (!paused) {
            return;
        }
        for (HotPicture item : adapter.getItems()) {
            if (item.getPicture().getPicture_id().equals(event.getId())) {
                item.getPicture().setIs_praise(event.getIsLike());
                item.getPicture().setPraise(event.getCount());
                item.getPicture().setPraise_list(event.getPraise_list());
                // Only the changed row is redrawn, found by its index in the adapter's list.
                adapter.notifyItemRangeChanged(adapter.getItems().indexOf(item), 1);
                break;
            }
        }
    }

    @Subscribe
    public void deletePostEvent(DeletePostEvent event) {
        for (HotPicture picture : adapter.getItems()) {
            if (picture.getPicture().getPicture_id().equals(event.getId())) {
                // The loop stops at the first matching id, so at most one item is removed for each
                // event.
                adapter.removeItem(adapter.getItems().indexOf(picture));
                break;
            }
        }
    }
}

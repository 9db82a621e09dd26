/*
 * Shows one topic, whose id comes from the launching intent. The screen has a header with the
 * topic image, its text and a row of material pictures, above two tab pages of comment lists built
 * from TopicDetailsFragment. init injects the CommentPresenter, sets this activity as its view,
 * builds the pages and starts the comment and share info loads. Results come back through
 * onDataLoaded and onShareInfoLoaded: the header is filled here, and the two lists go out on
 * EventBus as a TopicListEvent. The selected tab survives recreation through the saved instance
 * state.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.ModelCallback;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.event.TopicListEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.HomeData;
import com.evmelor.tucao.model.entity.MaterialItem;
import com.evmelor.tucao.model.entity.ShareInfo;
import com.evmelor.tucao.model.entity.Topic;
import com.evmelor.tucao.presenter.CommentPresenter;
import com.evmelor.tucao.ui.adapter.TabPagerAdapter;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.fragment.topic.TopicDetailsFragment;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;
import com.evmelor.tucao.ui.widget.MaterialImageView;
import com.evmelor.tucao.ui.widget.RefreshHeaderView;
import com.evmelor.tucao.ui.widget.TabViewPager;
import com.evmelor.tucao.ui.widget.scrollablelayout.ScrollableLayout;
import com.evmelor.tucao.ui.widget.scrollablelayout.ScrollableViewHelper;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.GlideUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicDetailsActivity extends BaseEventActivity implements ModelCallback {

    /**
     * Intent extra key for the topic id; a missing or empty id leaves topicId null or empty, which
     * makes newPost do nothing.
     */
    public static final String EXTRA_ID = "TopicDetailsActivity.id";
    private static final String PAGER_INDEX_KEY = "topic_pager_index";

    @Inject
    CommentPresenter presenter;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.iv_content)
    DynamicHeightImageView ivContent;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_material)
    LinearLayout llMaterial;
    @Bind(R.id.sliding_tabs)
    TabLayout tabLayout;
    @Bind(R.id.pager)
    TabViewPager pager;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.iv_scroll_top)
    ImageView ivScrollTop;
    @Bind(R.id.scrollView)
    ScrollableLayout scrollableLayout;

    private Topic content;
    private TabPagerAdapter adapter;
    /**
     * Stays null until onShareInfoLoaded runs, and share does nothing while it is null.
     */
    ShareInfo topicInfo;
    private int padding;

    String topicId;

    @OnClick(R.id.iv_scroll_top)
    void toTop() {
        scrollableLayout.scrollTo(0, 0);
        // Each page must implement ScrollableContainer; the cast throws ClassCastException
        // otherwise.
        for (int i = 0; i < adapter.getCount(); i++) {
            ScrollableViewHelper.ScrollableContainer sc = (ScrollableViewHelper.ScrollableContainer) adapter.getItem(i);
            sc.scrollToTop();
        }
    }

    @OnClick(R.id.iv_new_post)
    void newPost() {
        if (!TextUtils.isEmpty(topicId))
            Navigator.openCamera(this, topicId);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        if (topicInfo != null) {
            CustomPopupWindow v = new CustomPopupWindow(this, new TopicDetailsShareCallback(this), false, false);
            v.showAtLocation(appBar, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.topic_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initComponent(this).inject(this);
        int index = 0;
        if (savedInstanceState != null) {
            // After recreation the saved tab index is used, else tab 0. It indexes contents below,
            // so it has to be 0 or 1, which holds because it comes from pager.getCurrentItem.
            index = savedInstanceState.getInt(PAGER_INDEX_KEY, 0);
        }
        topicId = getIntent().getStringExtra(EXTRA_ID);
        presenter.setControllerView(this);
        padding = DensityUtil.dipToPx(this, 5.0F);
        ivContent.setHeightRatio(0.569444F);
        adaptStatusBar(appBar);
        setToolbarTitle("  ");
        RefreshHeaderView header = new RefreshHeaderView(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.setEnabledNextPtrAtOnce(true);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new TopicDetailsRefreshHandler(this));
        List contents = new ArrayList<>();
        contents.add(TopicDetailsFragment.getInstance());
        contents.add(TopicDetailsFragment.getInstance());
        // list type codes handed to each tab's fragment
        ((TopicDetailsFragment) contents.get(1)).type = TopicDetailsFragment.TYPE_HOT;
        ((TopicDetailsFragment) contents.get(1)).presenter = presenter;
        ((TopicDetailsFragment) contents.get(0)).type = TopicDetailsFragment.TYPE_NEW;
        ((TopicDetailsFragment) contents.get(0)).presenter = presenter;

        adapter = new TabPagerAdapter(getSupportFragmentManager(), contents);
        // Titles pair with the pages by position: 最新 (newest) for page 0 and 最热 (hottest) for page
        // 1, matching the types set above.
        List<String> titles = new ArrayList<>();
        titles.add("最新");
        titles.add("最热");
        adapter.setTabTitles(titles);
        pager.setAdapter(adapter);
        pager.setCurrentItem(index);
        // The scroll helper is pointed at the page that opens first, so the header scroll follows
        // that list; the page change listener below receives the same contents list.
        scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableViewHelper.ScrollableContainer) contents.get(index));
        tabLayout.setupWithViewPager(pager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.topic_tab_normal), getResources().getColor(R.color.topic_tab_selected));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedTabIndicatorHeight(DensityUtil.dipToPx(this, 2.0F));
        pager.addOnPageChangeListener(new TopicDetailsPageChangeListener(this, contents));

        // Comments are requested with true here and after a new post, and with false from
        // refreshContent. The tabs get the lists through TopicListEvent, so the first request
        // waits until the pager has laid them out.
        pager.post(() -> presenter.loadComments(true, topicId));
        // Runs right away, unlike the posted comment load; until its result arrives, share does
        // nothing.
        presenter.loadShareInfo(topicId);

        scrollableLayout.setOnScrollListener((currentY, maxY) -> updateScrollTopVisibility(currentY, maxY));
    }

    /**
     * The button is visible when y equals maxY, so with a maxY of 300, y = 300 shows the button
     * and y = 299 hides it.
     */
    void updateScrollTopVisibility(int y, int maxY) {
        // Any y past maxY also shows it, so y = 310 with a maxY of 300 shows the button.
        if (y >= maxY) {
            ivScrollTop.setVisibility(View.VISIBLE);
        } else {
            ivScrollTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current tab so init can reopen it; the key is read back there with a default
        // of 0.
        outState.putInt(PAGER_INDEX_KEY, pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    public void refreshContent() {
        presenter.loadComments(false, topicId);
    }

    @Override
    public void onDataLoaded(boolean isList, HomeData infos) {
        // A response without content leaves the header as it was but still ends the refresh and
        // sends the lists out.
        if (infos.getContent() != null) {
            content = infos.getContent();
            GlideUtils.displayImage(ivContent, infos.getContent().getImg_path());
            tvContent.setText(infos.getContent().getContent());
            tvContent.requestLayout();
            // Old material pictures are removed first, so a reload replaces the row instead of
            // appending to it.
            llMaterial.removeAllViews();
            for (MaterialItem item : infos.getMaterial()) {
                MaterialImageView picture = new MaterialImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The 5 dp padding goes on both sides, so neighbouring pictures sit 10 dp apart.
                layoutParams.setMargins(padding, 0, padding, 0);
                picture.setLayoutParams(layoutParams);
                picture.setWidthRatio(1.0F);
                Navigator.addColorFeedback(picture);
                GlideUtils.displayImage(picture, item.getPicture_path());
                // Each click opens the picture screen for that item's picture path, together with
                // this topic's id.
                picture.setOnClickListener(v -> openPictureTucao(item, v));
                llMaterial.addView(picture);
            }
        }
        // Ends the pull-to-refresh indicator whether or not content was present.
        refreshLayout.refreshComplete();
        // The hot and new lists, along with isList, go out on the default EventBus rather than
        // being handed to the pages directly.
        EventBus.getDefault().post(new TopicListEvent(isList, infos.getUpload_hot(), infos.getUpload_new()));
        // Posting defers the runnable to a later pass of the UI thread, after the header text set
        // above has been queued for layout.
        tvContent.post(TopicDetailsRefreshRunnable.create(this));
    }

    void openPictureTucao(MaterialItem material, View v) {
        Navigator.openPictureTucao(this, material.getPicture_path(), topicId);
    }

    final void refreshScrollLayout() {
        scrollableLayout.requestLayout();
    }

    @Override
    public void onShareInfoLoaded(ShareInfo info) {
        topicInfo = info;
    }

    @Subscribe
    public void newPostEvent(NewPostEvent event) {
        // A new post reloads the comments with true, switches to page 0, the newest list, and
        // scrolls the header and both pages back to the top.
        presenter.loadComments(true, topicId);
        pager.setCurrentItem(0);
        toTop();
    }

}

package com.evmelor.tucao.ui.activity;

import android.support.v4.view.ViewPager;

import com.evmelor.tucao.ui.widget.scrollablelayout.ScrollableViewHelper;

import java.util.List;

/**
 * Points the scrollable layout at the container of the page being swiped. pages must follow the
 * pager's page order, and each entry must be a ScrollableViewHelper.ScrollableContainer or the cast
 * fails.
 */
class TopicDetailsPageChangeListener implements ViewPager.OnPageChangeListener {
    final TopicDetailsActivity activity;
    final List pages;

    TopicDetailsPageChangeListener(TopicDetailsActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Runs on every scroll frame, so the container switches during the swipe. position is the
     * leftmost visible page, not the selected one.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.activity.scrollableLayout.getHelper().setCurrentScrollableContainer(((ScrollableViewHelper.ScrollableContainer) this.pages.get(position)));
    }

    @Override
    public void onPageSelected(int position) {
    }
}

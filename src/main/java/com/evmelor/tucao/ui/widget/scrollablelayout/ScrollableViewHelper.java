/*
 * Answers whether the current scrollable view is at its top, and can start a fling on it, choosing
 * the check by the view's type. The target is the container's scrollable view when a container is
 * set, otherwise the view set directly. It is looked up again on every call, so the container may
 * swap views. isAtTop supports adapter, scroll, recycler and web views and throws for any other
 * type; fling handles list, scroll and recycler views and ignores the rest.
 */
package com.evmelor.tucao.ui.widget.scrollablelayout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class ScrollableViewHelper {

    private ScrollableContainer currentContainer;
    private View currentView;

    /**
     * Read once when the helper is created; fling compares it with Lollipop.
     */
    private int sdkVersion = android.os.Build.VERSION.SDK_INT;

    public ScrollableViewHelper() {
    }

    /**
     * 设置当前能够滚动的view对象
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.currentContainer = scrollableContainer;
    }

    /**
     * Takes effect only while no container is set, because getScrollableView prefers the
     * container.
     */
    public void setCurrentScrollableContainer(View scrollView) {
        this.currentView = scrollView;
    }

    private View getScrollableView() {
        View scrollableView = currentContainer == null ? currentView : currentContainer.getScrollableView();
        return scrollableView;
    }

    /**
     * 是否滑动到顶部
     */
    public boolean isAtTop() {
        View scrollableView = getScrollableView();
        boolean result = false;

        // AdapterView is tested before the other types, and a null target is treated as not at
        // top.
        if (scrollableView == null) {
            result = false;
        } else if (scrollableView instanceof AdapterView<?>) {
            result = isAdapterViewAtTop((AdapterView<?>) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            result = isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            result = isRecyclerViewAtTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            result = isWebViewAtTop((WebView) scrollableView);
        } else {
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
        return result;
    }


    private static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

            //目前仅支持LinearLayoutManager
            if (manager instanceof LinearLayoutManager) {
                int firstVisibleItem = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                View topChildView = recyclerView.getChildAt(0);
                if (topChildView == null) {
                    // 列表中没有子view
                    return true;
                } else if (firstVisibleItem == 0) {//第一个view可能设置了上边距，所以只要顶部达到其上边距即视为到顶
                    // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
                    // With a topMargin of 16, a top of 16 counts as at top and a top of 10 does
                    // not.
                    int margins = ((ViewGroup.MarginLayoutParams) topChildView.getLayoutParams()).topMargin;
                    if (topChildView.getTop() >= margins) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isAdapterViewAtTop(AdapterView<?> adapterView) {
        if (adapterView != null) {
            int firstVisibleItem = adapterView.getFirstVisiblePosition();
            View topChildView = adapterView.getChildAt(0);

            // Unlike the RecyclerView check, no margin is allowed: the first child must sit
            // exactly at 0. An empty list counts as at top.
            if (topChildView == null || (firstVisibleItem == 0 && topChildView != null
                    && topChildView.getTop() == 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isScrollViewAtTop(ScrollView scrollView) {
        // A negative scroll from overscroll also counts as at top.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }


    private static boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    /**
     * 该方法主动触发列表的转动
     *
     * @param velocityY  转动的速度
     * @param convertSDY sdk版本小于21时用于滚动的距离
     * @param duration   转动的时长
     */
    @SuppressLint("NewApi")
    public void fling(int velocityY, int convertSDY, int duration) {
        View scrollableView = getScrollableView();

        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            // AbsListView.fling exists from Lollipop on. Older versions scroll a fixed distance
            // over the given duration instead of using the velocity.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(convertSDY, duration);
            }

        } else if (scrollableView instanceof ScrollView) {
            final ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);

        } else if (scrollableView instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) scrollableView;
            // Only vertical velocity is applied, with no horizontal fling.
            recyclerView.fling(0, velocityY);
        }
    }

    public interface ScrollableContainer {
        View getScrollableView();

        void scrollToTop();
    }
}

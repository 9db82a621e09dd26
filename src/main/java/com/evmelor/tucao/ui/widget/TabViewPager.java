package com.evmelor.tucao.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off, so that pages change only through setCurrentItem
 * (the bottom tabs of the main screen). Paging is on by default.
 */
public class TabViewPager extends ViewPager {

    private boolean pagingEnable = true;

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnable(boolean enable) {
        this.pagingEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnable && super.onTouchEvent(ev);
    }
}

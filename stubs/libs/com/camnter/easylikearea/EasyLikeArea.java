// Stand-in for EasyLikeArea (com.camnter.easylikearea:easylikearea), which no registry serves.
// Only the members the app calls: a row of the views added, left to right, with the omit view
// last. It is not the library.
package com.camnter.easylikearea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public class EasyLikeArea extends ViewGroup {
    private final LinkedList<View> viewCache = new LinkedList<>();
    private View omitView;

    public EasyLikeArea(Context context) {
        super(context);
    }

    public EasyLikeArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyLikeArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinkedList<View> getViewCache() {
        return viewCache;
    }

    public void setOmitView(View view) {
        if (omitView != null) {
            removeView(omitView);
        }
        omitView = view;
        super.addView(view, -1);
    }

    /** Added views go before the omit view, so it stays last. */
    @Override
    public void addView(View child) {
        viewCache.add(child);
        super.addView(child, omitView == null ? -1 : indexOfChild(omitView));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = getPaddingTop() + (innerHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }
}

/*
 * Measures the frame with its height spec for both dimensions, so the width follows the height
 * constraint. With an exact height of 300 px, the width is also measured as 300 px, giving a
 * square.
 */
package com.evmelor.tucao.ui.widget.picture_edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 用于生成一个文字区域的正方形framelayout
 */
public class FontSquareFrameLayout extends FrameLayout {
    public FontSquareFrameLayout(Context context) {
        super(context);
    }

    public FontSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}

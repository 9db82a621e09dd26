package com.evmelor.tucao.ui.widget.picture_edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 用于生成一个简易的正方形framelayout
 */
public class PictureEditSquareFrameLayout extends FrameLayout {
    public PictureEditSquareFrameLayout(Context context) {
        super(context);
    }

    public PictureEditSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureEditSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

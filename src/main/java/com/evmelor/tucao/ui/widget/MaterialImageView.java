package com.evmelor.tucao.ui.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * A thumbnail of the topic's material strip. Its width follows its height: width = height *
 * widthRatio, so a ratio of 1 gives a square as tall as the strip. A ratio of 0 (the default)
 * leaves the measuring to ImageView.
 */
public class MaterialImageView extends ImageView {

    private double widthRatio;

    public MaterialImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setWidthRatio(double ratio) {
        if (ratio != widthRatio) {
            widthRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio > 0.0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = (int) (height * widthRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

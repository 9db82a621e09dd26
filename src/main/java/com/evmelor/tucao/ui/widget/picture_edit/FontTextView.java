/*
 * A text view for text marks that draws an optional outline under filled text. The color, stroke
 * and shadow setters only store values in fields. onDraw applies them to the shared Paint and
 * TextView on every frame: first an outline pass in the stroke color when stroke is enabled, then
 * a fill pass in the stored color and shadow. setTextOrientation switches between a vertical
 * layout with about one character per line and a horizontal layout at the saved max width.
 */
package com.evmelor.tucao.ui.widget.picture_edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import me.grantland.widget.AutofitTextView;

import com.evmelor.tucao.util.DensityUtil;

/**
 * 这个用于 文字标记。用于多种多样的文字效果编辑。。
 */
public class FontTextView extends AutofitTextView {

    /**
     * Width cap that the horizontal orientation restores; the vertical fit doesn't change this
     * field.
     */
    private int maxWidth;
    private int maxHeight;

    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private int shadowColor = 0;
    private boolean hasShadow;//是否有阴影

    /**
     * Fill color applied in onDraw. It starts at 0, which is fully transparent, until setTextColor
     * is called.
     */
    private int textColor;

    private int strokeWidth;
    /**
     * Parsed with Color.parseColor on every draw while stroke is on, so it must be a color string
     * such as #FF0000.
     */
    private String strokeColor;
    private boolean strokeEnabled;//是否有描边

    private LinearGradient gradient;

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    //文字显示的方向，是横向还是竖向
    private int orientation = ORIENTATION_HORIZONTAL;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor comes here, and sets a default max width of three quarters of the
        // screen width, e.g. 810 px on a 1080 px screen, until setMaxSize.
        maxWidth = (int) (DensityUtil.getScreenWidth(context) * 3.0 / 4);
    }


    public void setMaxSize(int maxW, int maxH) {
        maxWidth = maxW;
        maxHeight = maxH;
    }


    /**
     * {@link AutofitTextView#setTextColor(int)}
     */
    @Override
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * 线宽
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * 线颜色
     */
    public void setStrokeColor(String color) {
        this.strokeColor = color;
    }

    /**
     * enable描边
     */
    public void setStrokeEnable(boolean enable) {
        this.strokeEnabled = enable;
    }

    /**
     * enable阴影
     */
    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        // Turning the shadow off zeroes the values, so the fill pass draws no shadow.
        if (!hasShadow) {
            shadowRadius = 0;
            shadowDx = 0;
            shadowDy = 0;
            shadowColor = 0;
        }
    }


    /**
     * @param shadowRadius 阴影径向
     * @param dx           X轴偏移
     * @param dy           Y轴偏移
     * @param shadowColor  颜色
     */
    @Override
    public void setShadowLayer(float shadowRadius, float dx, float dy, int shadowColor) {
        // Values are kept only while hasShadow is true, so setHasShadow(true) must be called first
        // or the shadow is dropped.
        if (hasShadow) {
            this.shadowRadius = shadowRadius;
            this.shadowDx = dx;
            this.shadowDy = dy;
            this.shadowColor = shadowColor;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //添加描边
        if (strokeEnabled) {
            Paint paint = getPaint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // Outline pass: the Paint is switched to STROKE, and the text is drawn in the stroke
            // color with a 1 px glow of the same color.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            super.setTextColor(Color.parseColor(strokeColor));
            super.setShadowLayer(1, 0, 0, Color.parseColor(strokeColor));
            super.onDraw(canvas);
        }


        // Fill pass over the outline. Style and width are reset because getPaint returns the same
        // Paint the outline pass changed.
        Paint paint = getPaint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.setTextColor(textColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        super.onDraw(canvas);
    }


    private void fitWidthToText(String text)
    {
        //paint the text in this textview, find the biggest char width and set the
        //text width to that width.
        float maxWidth = -1;
        // For text "AB" with widths 30 and 42 and padding of 10 on each side, the cap becomes 62,
        // so each line holds about one character.
        for(int i = 0, length = text.length(); i < length; i++) {
            float width = getPaint().measureText(text, i, i+1);
            if(width > maxWidth) {
                maxWidth = width;
            }
        }
        //left padding + the biggest width + right padding
        int totalWidthOfView = (int) (getPaddingLeft() + maxWidth + getPaddingRight());
        if(text.length() > 0){ //for empty text, width remains unchanged
            setMaxWidth(totalWidthOfView);
        }
    }


    /**
     * {@link FontTextView#ORIENTATION_HORIZONTAL}
     * {@link FontTextView#ORIENTATION_VERTICAL}
     * 横向或竖向
     */
    public void setTextOrientation(int orientation) {
        this.orientation = orientation;
        if (this.orientation == ORIENTATION_VERTICAL) {
            setSingleLine(false);//设置为多行
            fitWidthToText(getText().toString());
        } else {
            // Horizontal undoes the narrow vertical cap by restoring the saved width, and forces a
            // 26 dp text size.
            setSingleLine(false);
            setMaxWidth(maxWidth);
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        }
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}

/*
 * Caches a BitmapShader built from the current drawable and the content size, and onDraw rebuilds
 * it only when either of them changes. The shader's matrix center-crops the bitmap into the padded
 * area. onDraw then fills an inner circle with the shader and strokes the ring over its edge.
 * Drawables that are not bitmaps are first rendered into a bitmap at their intrinsic size.
 */
package com.evmelor.tucao.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its picture center-cropped into a circle with a ring around it. The
 * ring color is set with setBorderColor (the avatars use it to show the user's sex).
 */
public class CircleImageView extends ImageView {

    private static final float BORDER_WIDTH_DP = 1.5f;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final float borderWidth;

    /**
     * The drawable the shader was built from. A new drawable, or a new size, rebuilds it.
     */
    private Drawable shaderDrawable;
    private int shaderWidth;
    private int shaderHeight;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp width becomes pixels once, here: at density 2.0 it is 1.5 * 2 = 3 px.
        borderWidth = BORDER_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        // Redraws only when the color really changes, so setting the same color again does not
        // invalidate the view.
        if (borderPaint.getColor() != color) {
            borderPaint.setColor(color);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn, not even the ring, when there is no drawable or the padding leaves no
        // room.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        // This is an identity check. A new drawable object rebuilds the shader even if it shows
        // the same image, and so does any change in content size.
        if (drawable != shaderDrawable || width != shaderWidth || height != shaderHeight) {
            updateShader(drawable, width, height);
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The circle fits the shorter side: content 100 x 80 gives radius 40.
        float radius = Math.min(width, height) / 2f;
        if (bitmapPaint.getShader() != null) {
            // The picture ends at the ring's inner edge. It is skipped when toBitmap produced no
            // bitmap.
            canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint);
        }
        // A stroke is centered on its path, so half the width is taken off to keep the ring inside
        // the content. With radius 40 and a 3 px border the path is at 38.5 and the ring covers 37
        // to 40.
        canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
    }

    private void updateShader(Drawable drawable, int width, int height) {
        shaderDrawable = drawable;
        shaderWidth = width;
        shaderHeight = height;
        Bitmap bitmap = toBitmap(drawable);
        // Only the ring is drawn after this. The cached drawable and size already match, so there
        // is no new attempt until one of them changes.
        if (bitmap == null) {
            bitmapPaint.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center crop: scale the bitmap to cover the square and center it.
        float size = Math.min(width, height);
        // Taking the larger ratio makes the bitmap cover the square. A 200 x 100 bitmap in an 80
        // px square gives max(0.4, 0.8) = 0.8, which draws it at 160 x 80.
        float scale = Math.max(size / bitmap.getWidth(), size / bitmap.getHeight());
        // With content 80 wide and no padding, dx = (80 - 160) / 2 = -40, so 40 px are cut from
        // each side.
        float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size yields null, and then only the ring is drawn.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into an empty rectangle.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}

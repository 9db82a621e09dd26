package com.evmelor.tucao.ui.widget.stickerview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One sticker of a {@link StickerView}: a bitmap, the text it was made from, and the matrix that
 * places it in the view. It starts at its natural size, centred in the sticker area.
 *
 * @see StickerView
 */
public class Sticker {

    private final Bitmap bitmap;
    private final String text;
    private final Matrix mMatrix = new Matrix();
    private final Paint mBorderPaint = new Paint();

    /**
     * The four corners of the bitmap (top-left, top-right, bottom-right, bottom-left) followed by
     * its centre, as x,y pairs. Dst holds the same points mapped through the matrix; StickerView
     * refreshes it on every draw.
     */
    private final float[] mapPointsSrc;
    private final float[] mapPointsDst = new float[10];

    /**
     * Scale accumulated by the rotate handle, relative to the natural size.
     */
    private float scaleSize = 1f;
    private boolean focusable;
    private int orientation;
    private boolean orientationEnable;

    public Sticker(Bitmap bitmap, String text, int areaWidth, int areaHeight) {
        this.bitmap = bitmap;
        this.text = text;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        mapPointsSrc = new float[]{0, 0, width, 0, width, height, 0, height, width / 2, height / 2};
        mMatrix.postTranslate((areaWidth - width) / 2, (areaHeight - height) / 2);
        mMatrix.mapPoints(mapPointsDst, mapPointsSrc);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2f);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getText() {
        return text;
    }

    public Matrix getmMatrix() {
        return mMatrix;
    }

    public Paint getmBorderPaint() {
        return mBorderPaint;
    }

    public float[] getMapPointsSrc() {
        return mapPointsSrc;
    }

    public float[] getMapPointsDst() {
        return mapPointsDst;
    }

    public float getScaleSize() {
        return scaleSize;
    }

    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * 0 or 1, the two text orientations the edit handle toggles between.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isOrientationEnable() {
        return orientationEnable;
    }

    public void setOrientationEnable(boolean orientationEnable) {
        this.orientationEnable = orientationEnable;
    }
}

package com.evmelor.tucao.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ScreenshotUtils {

    /**
     * Widest picture captureViewScaled gives, in pixels.
     */
    private static final int MAX_WIDTH = 1080;

    private ScreenshotUtils() {
    }

    /**
     * Draws the laid-out view into a bitmap of its size; what the view does not draw stays
     * transparent.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Like captureView, but a view wider than MAX_WIDTH is drawn scaled down to that width,
     * keeping its aspect ratio. Null if the view is not laid out yet.
     */
    public static Bitmap captureViewScaled(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        float scale = Math.min(1f, (float) MAX_WIDTH / view.getWidth());
        int width = Math.round(view.getWidth() * scale);
        int height = Math.round(view.getHeight() * scale);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}

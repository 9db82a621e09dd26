/*
 * Small geometry and display helpers for the sticker view: a screen-size lookup cached in a static
 * field after its first call, Euclidean distance, and a midpoint returned as a PointD.
 */
package com.evmelor.tucao.ui.widget.stickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class StickerUtils {
    // cached screen size information
    private static Point cachedScreenSize = null;

    /**
     * @return The screen size in pixels
     */
    public static Point getScreenSize(Context context) {
        // Later calls return the same Point object and ignore the context passed in, so a caller
        // that modifies it changes the cache.
        if (cachedScreenSize != null) {
            return cachedScreenSize;
        }
        WindowManager wm = ((Activity) context).getWindowManager();
        cachedScreenSize = new Point();
        wm.getDefaultDisplay().getSize(cachedScreenSize);
        return cachedScreenSize;
    }

    public static double distance(double ax, double ay, double bx, double by) {
        return Math.sqrt((ax - bx) * (ax - bx) + (ay - by) * (ay - by));
    }

    public static PointD midpoint(double x1, double y1, double x2, double y2) {
        PointD mid = new PointD();
        mid.setPosition((x1 + x2) / 2.0, (y1 + y2) / 2.0);
        return mid;
    }
}

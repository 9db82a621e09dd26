/*
 * Adapts Navigator.onColorTouch into a View.OnTouchListener bound to one ImageView. newListener
 * and createFor only construct it.
 */
package com.evmelor.tucao.helper.navigation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class ColorFilterTouchListener implements View.OnTouchListener {

    private final ImageView view;

    private ColorFilterTouchListener(ImageView view) {
        this.view = view;
    }

    public static View.OnTouchListener newListener(ImageView img) {
        return createFor(img);
    }

    private static View.OnTouchListener createFor(ImageView img) {
        return new ColorFilterTouchListener(img);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The stored image, not v, is the one that gets the filter.
        return Navigator.onColorTouch(view, v, event);
    }
}

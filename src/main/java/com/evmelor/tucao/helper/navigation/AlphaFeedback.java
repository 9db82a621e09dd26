/*
 * Gives a view touch feedback by fading it to 65% opacity while pressed and back again on release
 * or cancel. addPressFeedback installs an AlphaTouchListener, which reads the view's alpha once
 * when it is created. Before Honeycomb it runs a fill-after AlphaAnimation on each event, and from
 * Honeycomb on it uses the view's property animator.
 */
package com.evmelor.tucao.helper.navigation;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class AlphaFeedback {

    /**
     * Replaces any touch listener already set on v. The starting alpha is read now, so an alpha
     * set later is not what release returns to.
     */
    public static void addPressFeedback(View v) {
        v.setOnTouchListener(new AlphaTouchListener(v));
    }

    private static class AlphaTouchListener implements View.OnTouchListener {

        final float normalAlpha = 1.0f;
        final float pressedAlpha = .65f;
        final int animDuration = 50;
        float currentAlpha = normalAlpha;

        public AlphaTouchListener(View v) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) { //If we can use getAlpha, then we'll use it
                currentAlpha = v.getAlpha();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        AlphaAnimation touchAnim = new AlphaAnimation(normalAlpha, pressedAlpha);
                        touchAnim.setDuration(animDuration);
                        // Fill-after keeps the view at the pressed alpha once the 50 ms animation
                        // ends, and without it the view would jump back to full opacity.
                        touchAnim.setFillAfter(true);
                        v.startAnimation(touchAnim);
                    } else {
                        v.animate().setDuration(animDuration).alpha(pressedAlpha);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        // On this path release always animates back to 1.0, not to currentAlpha.
                        AlphaAnimation untouchAnim = new AlphaAnimation(pressedAlpha, normalAlpha);
                        untouchAnim.setDuration(animDuration);
                        untouchAnim.setFillAfter(true);
                        v.startAnimation(untouchAnim);
                    } else {
                        v.animate().setDuration(animDuration).alpha(currentAlpha);
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still runs.
            return false;
        }
    }
}

/*
 * Handles gesture callbacks from the share screen's gesture controller.
 */
package com.evmelor.tucao.ui.activity;

import android.view.MotionEvent;

/**
 * Only onSingleTapConfirmed acts here: it finishes the share screen. Every other callback ignores
 * the event, and none of them returns true.
 */
class PictureShareGestureListener implements com.alexvasilkov.gestures.GestureController.OnGestureListener {
    final PictureShareActivity activity;

    PictureShareGestureListener(PictureShareActivity pictureShareActivity) {
        this.activity = pictureShareActivity;
    }

    @Override
    public void onDown(@android.support.annotation.NonNull MotionEvent motionEvent) {
    }

    /**
     * Closing in onSingleTapConfirmed rather than here means the first tap of a double tap does
     * not close the screen.
     */
    @Override
    public boolean onSingleTapUp(@android.support.annotation.NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(@android.support.annotation.NonNull MotionEvent motionEvent) {
        this.activity.finish();
        // false is returned even though the tap was acted on; finish() only asks the activity to
        // close.
        return false;
    }

    @Override
    public void onLongPress(@android.support.annotation.NonNull MotionEvent motionEvent) {
    }

    @Override
    public boolean onDoubleTap(@android.support.annotation.NonNull MotionEvent motionEvent) {
        // Double taps are not claimed here, so the gesture controller keeps its own handling of
        // them.
        return false;
    }

    @Override
    public void onUpOrCancel(@android.support.annotation.NonNull MotionEvent motionEvent) {
    }
}

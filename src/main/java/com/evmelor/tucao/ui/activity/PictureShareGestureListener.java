package com.evmelor.tucao.ui.activity;

import android.view.MotionEvent;

/**
 * Only d acts here: it finishes the share screen. Every other callback ignores the event, and none
 * of them returns true.
 */
class PictureShareGestureListener implements com.alexvasilkov.gestures.a_2.c_2 {
    final PictureShareActivity activity;

    PictureShareGestureListener(PictureShareActivity pictureShareActivity) {
        this.activity = pictureShareActivity;
    }

    @Override
    public void a(@android.support.a.y MotionEvent motionEvent) {
    }

    @Override
    public boolean c(@android.support.a.y MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean d(@android.support.a.y MotionEvent motionEvent) {
        this.activity.finish();
        return false;
    }

    @Override
    public void e(@android.support.a.y MotionEvent motionEvent) {
    }

    @Override
    public boolean f(@android.support.a.y MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void b(@android.support.a.y MotionEvent motionEvent) {
    }
}

/*
 * Sends touches on a view to PostDetailsActivity.hideKeyboard(). create is the public factory and
 * the constructor is private.
 */
package com.evmelor.tucao.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class PostDetailsTouchListener implements View.OnTouchListener {
    private final PostDetailsActivity activity;

    private PostDetailsTouchListener(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    public static View.OnTouchListener create(PostDetailsActivity postDetailsActivity) {
        return new PostDetailsTouchListener(postDetailsActivity);
    }

    private static View.OnTouchListener createLegacy(PostDetailsActivity postDetailsActivity) {
        return new PostDetailsTouchListener(postDetailsActivity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean from hideKeyboard decides whether the touch is consumed or passed on.
        return this.activity.hideKeyboard(view, motionEvent);
    }
}

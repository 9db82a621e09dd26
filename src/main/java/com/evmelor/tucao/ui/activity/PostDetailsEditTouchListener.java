/*
 * Sends touches on the comment edit view to PostDetailsActivity.touchEdit(). Its return value
 * decides whether the touch is consumed.
 */
package com.evmelor.tucao.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PostDetailsEditTouchListener implements View.OnTouchListener {
    final PostDetailsActivity$$ViewBinder binder;
    final PostDetailsActivity activity;

    PostDetailsEditTouchListener(PostDetailsActivity$$ViewBinder postDetailsActivity$$ViewBinder, PostDetailsActivity activity) {
        this.binder = postDetailsActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.activity.touchEdit(view, motionEvent);
    }
}

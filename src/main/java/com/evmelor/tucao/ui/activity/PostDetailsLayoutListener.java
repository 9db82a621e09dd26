/*
 * On every global layout, sets the comment bar's top padding to zero and keeps its left, right and
 * bottom padding. When the bottom padding is already zero, it also resets the input's hint.
 */
package com.evmelor.tucao.ui.activity;

import android.view.ViewTreeObserver;

class PostDetailsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PostDetailsActivity activity;

    PostDetailsLayoutListener(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    @Override
    public void onGlobalLayout() {
        if (this.activity.llComment.getPaddingBottom() == 0) {
            this.activity.edtComment.setHint("请输入你的吐槽");
        }
        this.activity.llComment.setPadding(this.activity.llComment.getPaddingLeft(), 0, this.activity.llComment.getPaddingRight(), this.activity.llComment.getPaddingBottom());
    }
}

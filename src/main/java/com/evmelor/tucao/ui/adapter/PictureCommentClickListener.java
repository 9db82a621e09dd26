/*
 * Click listener set on each comment line that TopicDetailsAdapter builds. A click forwards the
 * captured HotPicture to openPictureComments, which opens that post's details with the adapter's
 * extras rather than the single comment.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

final class PictureCommentClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final HotPicture item;

    private PictureCommentClickListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.openPictureComments(item, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, HotPicture item) {
        return new PictureCommentClickListener(adapter, item);
    }
}

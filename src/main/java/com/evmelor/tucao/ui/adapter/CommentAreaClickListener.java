package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Sends taps on the whole row area, with the bound item, to openCommentArea.
 */
final class CommentAreaClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final HotPicture item;

    private CommentAreaClickListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.openCommentArea(item, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, HotPicture item) {
        return new CommentAreaClickListener(adapter, item);
    }
}

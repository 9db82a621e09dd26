/*
 * Click listener for the overflow view at the end of a picture's liker avatars. It hands the
 * captured picture to TopicDetailsAdapter.showLikeList, which opens the list of users who liked
 * it.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.PictureDetail;

final class LikeListClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final PictureDetail item;

    private LikeListClickListener(TopicDetailsAdapter adapter, PictureDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.showLikeList(item, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, PictureDetail item) {
        return new LikeListClickListener(adapter, item);
    }
}

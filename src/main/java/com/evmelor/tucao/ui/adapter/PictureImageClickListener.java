/*
 * Click listener for a row's main picture. It forwards the captured HotPicture to
 * TopicDetailsAdapter.onImageClick, which opens post details for that picture id.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

final class PictureImageClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final HotPicture item;

    private PictureImageClickListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.onImageClick(item, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, HotPicture item) {
        return new PictureImageClickListener(adapter, item);
    }
}

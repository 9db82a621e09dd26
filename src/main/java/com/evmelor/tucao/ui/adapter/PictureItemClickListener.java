/*
 * Ties one HotPicture row to its TopicDetailsAdapter; both are fixed at creation, so a row rebound
 * to another item needs a new listener from create.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

/**
 * Sends taps on the whole row area, with the bound item, to onItemClick.
 */
final class PictureItemClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final HotPicture item;

    private PictureItemClickListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.onItemClick(item, view);
    }

    /**
     * The constructor is private, so this factory is the only way to get one.
     */
    public static View.OnClickListener create(TopicDetailsAdapter adapter, HotPicture item) {
        return new PictureItemClickListener(adapter, item);
    }
}

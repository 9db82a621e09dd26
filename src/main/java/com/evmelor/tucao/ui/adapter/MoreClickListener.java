/*
 * Click listener for a row's more button. It forwards the captured HotPicture and the clicked view
 * to TopicDetailsAdapter.onMoreClick, which checks the network and opens the popup menu.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.HotPicture;

final class MoreClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final HotPicture item;

    private MoreClickListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public void onClick(View view) {
        adapter.onMoreClick(item, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, HotPicture item) {
        return new MoreClickListener(adapter, item);
    }
}

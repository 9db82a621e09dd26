package com.evmelor.tucao.ui.activity;

import android.view.View;

import com.evmelor.tucao.model.entity.MaterialItem;

/**
 * Binds one MaterialItem to a click listener. openPictureTucao receives that item with the clicked
 * view, so each item needs its own instance.
 */
final class TopicDetailsViewClickListener implements View.OnClickListener {
    private final TopicDetailsActivity activity;
    private final MaterialItem entry;

    private TopicDetailsViewClickListener(TopicDetailsActivity topicDetailsActivity, MaterialItem materialItem) {
        this.activity = topicDetailsActivity;
        this.entry = materialItem;
    }

    public static View.OnClickListener create(TopicDetailsActivity topicDetailsActivity, MaterialItem materialItem) {
        return new TopicDetailsViewClickListener(topicDetailsActivity, materialItem);
    }

    private static View.OnClickListener createLegacy(TopicDetailsActivity topicDetailsActivity, MaterialItem materialItem) {
        return new TopicDetailsViewClickListener(topicDetailsActivity, materialItem);
    }

    @Override
    public void onClick(View view) {
        this.activity.openPictureTucao(this.entry, view);
    }
}

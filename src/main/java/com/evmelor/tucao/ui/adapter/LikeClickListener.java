/*
 * Binds one picture's like button to TopicDetailsAdapter.onLikeClick. It captures the picture and
 * the three views the adapter must refresh after a toggle, so each bound row carries its own
 * listener. Instances come only from create, because the constructor is private.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camnter.easylikearea.EasyLikeArea;
import com.evmelor.tucao.model.entity.PictureDetail;

final class LikeClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;
    private final PictureDetail item;
    private final EasyLikeArea likeArea;
    private final RelativeLayout likeContainer;
    private final TextView likeCountView;

    private LikeClickListener(TopicDetailsAdapter adapter, PictureDetail item, TextView likeCountView, EasyLikeArea likeArea,
            RelativeLayout likeContainer) {
        this.adapter = adapter;
        this.item = item;
        this.likeCountView = likeCountView;
        this.likeArea = likeArea;
        this.likeContainer = likeContainer;
    }

    /**
     * Passes the clicked view along with the captured views, which the adapter rebinds from the
     * updated item.
     */
    @Override public void onClick(View view) {
        adapter.onLikeClick(item, likeCountView, likeArea, likeContainer, view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter, PictureDetail item, TextView likeCountView, EasyLikeArea likeArea,
            RelativeLayout likeContainer) {
        return new LikeClickListener(adapter, item, likeCountView, likeArea, likeContainer);
    }
}

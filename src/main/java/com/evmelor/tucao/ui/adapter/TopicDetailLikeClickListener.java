/*
 * Carries one row's PictureDetail, its like-count view, avatar area and avatar container. A like
 * tap can then call TopicDetailAdapter.onLikeClick, which updates the model and redraws exactly
 * those views.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camnter.easylikearea.EasyLikeArea;
import com.evmelor.tucao.model.entity.PictureDetail;

final class TopicDetailLikeClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final PictureDetail picture;
  private final TextView countView;
  private final EasyLikeArea area;
  private final RelativeLayout layout;

  /**
   * The views are the ones the row had at bind time. bindLikeButton creates a new instance on each
   * bind, so after recycling the captured views match the current picture.
   */
  private TopicDetailLikeClickListener(TopicDetailAdapter adapter, PictureDetail picture, TextView countView, EasyLikeArea area, RelativeLayout layout) {
    this.adapter = adapter;
    this.picture = picture;
    this.countView = countView;
    this.area = area;
    this.layout = layout;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter,
      PictureDetail picture, TextView countView, EasyLikeArea area, RelativeLayout layout) {
    return new TopicDetailLikeClickListener(adapter, picture, countView, area, layout);
  }

  @Override public void onClick(View view) {
    adapter.onLikeClick( picture, countView, area, layout, view );
  }
}

/*
 * Hands a click on the praise area's overflow view to TopicDetailAdapter.onPraiseListClick with
 * the captured PictureDetail. bindPraiseAvatars makes a new one on every bind, so the picture
 * always matches the row's current data.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.PictureDetail;

final class PraiseListClickListener implements View.OnClickListener {

  private final TopicDetailAdapter adapter;
  private final PictureDetail picture;

  private PraiseListClickListener(TopicDetailAdapter adapter, PictureDetail picture) {
    this.adapter = adapter;
    this.picture = picture;
  }

  public static View.OnClickListener create(TopicDetailAdapter adapter,
      PictureDetail picture) {
    return new PraiseListClickListener(adapter, picture);
  }

  @Override public void onClick(View view) {
    adapter.onPraiseListClick( picture, view );
  }
}

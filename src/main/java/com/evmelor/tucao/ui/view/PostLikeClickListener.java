package com.evmelor.tucao.ui.view;

import android.view.View;

import com.evmelor.tucao.presenter.PostDetailsPresenter;

/**
 * Keeps the post object and extras value from bindPost. Each tap toggles praise on that same
 * object, which onPraiseClick changes in place.
 */
final class PostLikeClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private final PostDetailsPresenter presenter;

  private final com.evmelor.tucao.model.entity.PictureDetail post;

  private final int extras;

  private PostLikeClickListener(PostDetailsHeader header, PostDetailsPresenter presenter,
      com.evmelor.tucao.model.entity.PictureDetail post, int extras) {
    this.header = header;
    this.presenter = presenter;
    this.post = post;
    this.extras = extras;
  }

  @Override public void onClick(View view) {
    header.onPraiseClick(presenter, post, extras, view);
  }

  public static View.OnClickListener create(PostDetailsHeader header,
      PostDetailsPresenter presenter, com.evmelor.tucao.model.entity.PictureDetail post, int extras) {
    return new PostLikeClickListener(header, presenter, post, extras);
  }
}

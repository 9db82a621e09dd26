package com.evmelor.tucao.ui.view;

import android.view.View;

import com.evmelor.tucao.presenter.FeedbackPresenter2;

/**
 * Passes comment-count taps to onCommentCountClick, together with the presenter captured when the
 * post was bound.
 */
final class PostCommentClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private final FeedbackPresenter2 presenter;

  private PostCommentClickListener(PostDetailsHeader header, FeedbackPresenter2 presenter) {
    this.header = header;
    this.presenter = presenter;
  }

  @Override public void onClick(View view) {
    header.onCommentCountClick(presenter, view);
  }

  public static View.OnClickListener create(PostDetailsHeader header, FeedbackPresenter2 presenter) {
    return new PostCommentClickListener(header, presenter);
  }
}

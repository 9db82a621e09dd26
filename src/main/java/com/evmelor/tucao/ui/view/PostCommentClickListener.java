/*
 * Built by create from bindPost, one per bind; header and presenter are fixed at construction, so
 * binding again with another presenter relies on bindPost installing a fresh listener.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;

import com.evmelor.tucao.presenter.PostDetailsPresenter;

/**
 * Passes comment-count taps to onCommentCountClick, together with the presenter captured when the
 * post was bound.
 */
final class PostCommentClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private final PostDetailsPresenter presenter;

  private PostCommentClickListener(PostDetailsHeader header, PostDetailsPresenter presenter) {
    this.header = header;
    this.presenter = presenter;
  }

  @Override public void onClick(View view) {
    // The header chooses between the login dialog and a CommentCountEvent; this class adds no
    // checks of its own.
    header.onCommentCountClick(presenter, view);
  }

  public static View.OnClickListener create(PostDetailsHeader header, PostDetailsPresenter presenter) {
    return new PostCommentClickListener(header, presenter);
  }
}

package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Handles taps on one avatar of the praise row. The header reads the user id from the view's tag.
 */
final class PostPraiseAvatarClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private PostPraiseAvatarClickListener(PostDetailsHeader header) {
    this.header = header;
  }

  @Override public void onClick(View view) {
    header.onPraiseAvatarClick(view);
  }

  public static View.OnClickListener create(PostDetailsHeader header) {
    return new PostPraiseAvatarClickListener(header);
  }
}

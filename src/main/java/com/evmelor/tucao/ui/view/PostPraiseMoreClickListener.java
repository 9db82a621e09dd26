package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Handles the "more" view at the end of the avatar row by opening the full list of users who
 * praised.
 */
final class PostPraiseMoreClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private PostPraiseMoreClickListener(PostDetailsHeader header) {
    this.header = header;
  }

  @Override public void onClick(View view) {
    header.onPraiseMoreClick(view);
  }

  public static View.OnClickListener create(PostDetailsHeader header) {
    return new PostPraiseMoreClickListener(header);
  }
}

package com.evmelor.tucao.ui.view;

import android.view.View;

/**
 * Forwards nickname taps to the header, which opens the post author's user info.
 */
final class PostNicknameClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private PostNicknameClickListener(PostDetailsHeader header) {
    this.header = header;
  }

  @Override public void onClick(View view) {
    header.onNicknameClick(view);
  }

  public static View.OnClickListener create(PostDetailsHeader header) {
    return new PostNicknameClickListener(header);
  }
}

/*
 * Forwards avatar taps to the header's onAvatarClick; the constructor is private, so instances
 * come only from create, which bindPost calls on every bind.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;

final class PostAvatarClickListener implements View.OnClickListener {
  private final PostDetailsHeader header;

  private PostAvatarClickListener(PostDetailsHeader header) {
    this.header = header;
  }

  @Override public void onClick(View view) {
    header.onAvatarClick(view);
  }

  public static View.OnClickListener create(PostDetailsHeader header) {
    return new PostAvatarClickListener(header);
  }
}

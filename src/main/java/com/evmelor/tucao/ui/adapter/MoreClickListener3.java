package com.evmelor.tucao.ui.adapter;

import android.view.View;

/**
 * One shared stateless instance serves every row, and a tap is passed to doNothing with no effect.
 */
final class MoreClickListener3 implements View.OnClickListener {
  private MoreClickListener3() {
  }

  private static final MoreClickListener3 instance = new MoreClickListener3();

  public static View.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(final View view) {
      FollowPostAdapter. doNothing(view);
  }
}

/*
 * One shared, stateless listener for the more button: every row gets the same instance, and a tap
 * goes to FollowPostAdapter.doNothing, which has no effect.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

final class FollowPostMoreClickListener implements View.OnClickListener {
  private FollowPostMoreClickListener() {
  }

  private static final FollowPostMoreClickListener instance = new FollowPostMoreClickListener();

  public static View.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(final View view) {
      FollowPostAdapter. doNothing(view);
  }
}

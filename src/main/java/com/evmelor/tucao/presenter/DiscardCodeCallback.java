/*
 * Stateless singleton that forwards each successful praise ErrorResult to the static
 * FollowPresenter.onCommentResult, so one instance serves every togglePraise subscription.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class DiscardCodeCallback implements Action1<ErrorResult> {
  private static final DiscardCodeCallback INSTANCE = new DiscardCodeCallback();

  private DiscardCodeCallback() {}

  public static Action1<ErrorResult> instance() {
    return INSTANCE;
  }

  @Override
  public void call(ErrorResult errorResult) {
    FollowPresenter.onCommentResult(errorResult);
  }
}

/*
 * Stateless singleton that forwards each successful collect ErrorResult to the static
 * FollowPresenter.onFollowResult, so one instance serves every toggleCollect subscription.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class DiscardDataCallback implements Action1<ErrorResult> {
  private static final DiscardDataCallback INSTANCE = new DiscardDataCallback();

  private DiscardDataCallback() {}

  public static Action1<ErrorResult> instance() {
    return INSTANCE;
  }

  @Override
  public void call(ErrorResult errorResult) {
    FollowPresenter.onFollowResult(errorResult);
  }
}

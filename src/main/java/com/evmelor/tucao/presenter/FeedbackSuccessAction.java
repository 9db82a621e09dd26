/*
 * Adapts the success channel of a feedback submission: the emitted value is cast to ApiResult and
 * passed to onSubmitSuccess, so any other type throws ClassCastException.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.common.ApiResult;

final class FeedbackSuccessAction implements rx.functions.Action1 {
  private final FeedbackPresenter presenter;

  private FeedbackSuccessAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onSubmitSuccess((ApiResult) p1);
  }

  public static rx.functions.Action1 create(FeedbackPresenter presenter) {
    return new FeedbackSuccessAction(presenter);
  }
}

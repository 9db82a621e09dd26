package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.common.ApiResult;

/**
 * Success callback for submit. A value that is not an ApiResult throws ClassCastException here.
 */
final class FeedbackSuccessAction implements rx.d.c_2 {
  private final FeedbackPresenter presenter;

  private FeedbackSuccessAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onSubmitSuccess((ApiResult) p1);
  }

  public static rx.d.c_2 create(FeedbackPresenter presenter) {
    return new FeedbackSuccessAction(presenter);
  }
}

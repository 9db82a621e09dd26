/*
 * Adapts the error channel of a feedback submission to the presenter: the Throwable it receives is
 * cast and handed to FeedbackPresenter.onSubmitError.
 */
package com.evmelor.tucao.presenter;

final class FeedbackErrorAction implements rx.functions.Action1 {
  private final FeedbackPresenter presenter;

  private FeedbackErrorAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onSubmitError((Throwable) p1);
  }

  public static rx.functions.Action1 create(FeedbackPresenter presenter) {
    return new FeedbackErrorAction(presenter);
  }
}

package com.evmelor.tucao.presenter;

/**
 * Error callback for submit. It passes the Throwable on to onSubmitError.
 */
final class FeedbackErrorAction implements rx.d.c_2 {
  private final FeedbackPresenter presenter;

  private FeedbackErrorAction(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onSubmitError((Throwable) p1);
  }

  public static rx.d.c_2 create(FeedbackPresenter presenter) {
    return new FeedbackErrorAction(presenter);
  }
}

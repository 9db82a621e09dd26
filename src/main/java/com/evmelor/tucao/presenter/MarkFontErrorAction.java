package com.evmelor.tucao.presenter;

/**
 * Error callback for loadData. It passes the Throwable on to onLoadError.
 */
final class MarkFontErrorAction implements rx.functions.Action1 {
  private final MarkFontPresenter presenter;

  private MarkFontErrorAction(MarkFontPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onLoadError((Throwable) p1);
  }

  public static rx.functions.Action1 create(MarkFontPresenter presenter) {
    return new MarkFontErrorAction(presenter);
  }
}

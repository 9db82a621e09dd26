package com.evmelor.tucao.presenter;

/**
 * Success callback for loadData. It expects the MarkFontData built by combine.
 */
final class MarkFontSuccessAction implements rx.functions.Action1 {
  private final MarkFontPresenter presenter;

  private MarkFontSuccessAction(MarkFontPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object p1) {
    presenter.onLoaded((MarkFontPresenter.MarkFontData) p1);
  }

  public static rx.functions.Action1 create(MarkFontPresenter presenter) {
    return new MarkFontSuccessAction(presenter);
  }
}

package com.evmelor.tucao.presenter;

/**
 * Success callback for loadMarksAndFonts. It expects the MarkFontData built by combine.
 */
final class MarkFontSuccessAction implements rx.d.c_2 {
  private final MarkFontPresenter presenter;

  private MarkFontSuccessAction(MarkFontPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onLoaded((MarkFontPresenter.MarkFontData) p1);
  }

  public static rx.d.c_2 create(MarkFontPresenter presenter) {
    return new MarkFontSuccessAction(presenter);
  }
}

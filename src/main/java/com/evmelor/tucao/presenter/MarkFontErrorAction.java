package com.evmelor.tucao.presenter;

/**
 * Error callback for loadMarksAndFonts. It passes the Throwable on to onLoadError.
 */
final class MarkFontErrorAction implements rx.d.c_2 {
  private final MarkFontPresenter presenter;

  private MarkFontErrorAction(MarkFontPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object p1) {
    presenter.onLoadError((Throwable) p1);
  }

  public static rx.d.c_2 create(MarkFontPresenter presenter) {
    return new MarkFontErrorAction(presenter);
  }
}

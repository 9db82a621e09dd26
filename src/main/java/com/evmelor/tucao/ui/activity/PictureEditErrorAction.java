/*
 * Stateless RxJava error callback shared as a single instance; call casts its argument to
 * Throwable, so any other type throws ClassCastException.
 */
package com.evmelor.tucao.ui.activity;

import rx.functions.Action1;

final class PictureEditErrorAction implements Action1 {
  private static final PictureEditErrorAction INSTANCE = new PictureEditErrorAction();

  private PictureEditErrorAction() {
  }

  @Override public void call(Object error) {
    PictureEditActivity.handleError((Throwable) error);
  }

  public static Action1 of() {
    return INSTANCE;
  }
}

/*
 * RxJava callback bound to one activity that casts each emitted value to String and passes it to
 * submitPicture; a non-String value throws ClassCastException.
 */
package com.evmelor.tucao.ui.activity;

import rx.functions.Action1;

final class PictureEditSubmitAction implements Action1 {
  private final PictureEditActivity activity;

  private PictureEditSubmitAction(PictureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    activity.submitPicture((String) value);
  }

  public static Action1 of(PictureEditActivity activity) {
    return new PictureEditSubmitAction(activity);
  }
}

/*
 * Clears Glide's disk cache for the activity, then emits true and completes; any exception is
 * printed and sent to onError.
 */
package com.evmelor.tucao.ui.activity.set;

import rx.Observable;
import rx.Subscriber;

class ClearCacheOnSubscribe implements Observable.OnSubscribe<Boolean> {
  final SettingActivity activity;

  ClearCacheOnSubscribe(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void call(Subscriber<? super Boolean> subscriber) {
    try {
      // Glide requires this call off the main thread, so the observable must be subscribed on a
      // background scheduler.
      com.bumptech.glide.Glide.get(activity).clearDiskCache();
      subscriber.onNext(true);
      subscriber.onCompleted();
    } catch (Exception e) {
      e.printStackTrace();
      subscriber.onError(e);
    }
  }
}

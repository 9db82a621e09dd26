/*
 * Emits the app cache size once, converted from bytes to megabytes, then completes; any exception
 * is printed and passed to the subscriber through onError instead.
 */
package com.evmelor.tucao.ui.activity.set;

import com.evmelor.tucao.util.AppConstants;

import rx.Observable;
import rx.Subscriber;

class CacheSizeOnSubscribe implements Observable.OnSubscribe<Float> {
  final SettingActivity activity;

  CacheSizeOnSubscribe(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void call(Subscriber<? super Float> subscriber) {
    try {
      long cacheSize = AppConstants.getCacheSize(AppConstants.context);
      // Multiplying by 1.0f first forces float division, so 3145728 bytes gives 3.0 MB instead of
      // a truncated integer.
      float cacheSizeMB = cacheSize * 1.0f / 1024 / 1024;
      subscriber.onNext(cacheSizeMB);
      subscriber.onCompleted();
    } catch (Exception e) {
      e.printStackTrace();
      subscriber.onError(e);
    }
  }
}

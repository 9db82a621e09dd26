package com.evmelor.tucao.ui.activity.set;

import com.evmelor.tucao.util.AppConstants;

import rx.bg;
import rx.dz;

class CacheSizeOnSubscribe implements bg.f_2<Float> {
  final SettingActivity activity;

  CacheSizeOnSubscribe(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void a(dz<? super Float> subscriber) {
    try {
      long cacheSize = AppConstants.getCacheSize(AppConstants.context);
      // The 1.0f forces float division: 1,572,864 bytes gives 1.5, where long division would
      // truncate to 1.
      float cacheSizeMB = cacheSize * 1.0f / 1024 / 1024;
      subscriber.a_(cacheSizeMB);
      subscriber.d_();
    } catch (Exception e) {
      e.printStackTrace();
      subscriber.a(e);
    }
  }
}

package com.evmelor.tucao.ui.activity.set;

import rx.bg;
import rx.dz;

class ClearCacheOnSubscribe implements bg.f_2<Boolean> {
  final SettingActivity activity;

  ClearCacheOnSubscribe(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void a(dz<? super Boolean> subscriber) {
    try {
      com.bumptech.glide.m.b(activity).d();
      // Only true is ever sent, and only after the call above returns; an exception goes to the
      // subscriber instead.
      subscriber.a_(true);
      subscriber.d_();
    } catch (Exception e) {
      e.printStackTrace();
      subscriber.a(e);
    }
  }
}

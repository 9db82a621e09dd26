/*
 * Click listener that the binder puts on MyTuCaoActivity's tv_submit view. Its debouncing base
 * class filters rapid repeat taps before doClick calls submit.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTuCaoClickListener extends DebouncingOnClickListener {
  final MyTuCaoActivity$$ViewBinder viewBinder;

  final MyTuCaoActivity target;

  MyTuCaoClickListener(MyTuCaoActivity$$ViewBinder viewBinder, MyTuCaoActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.submit();
  }
}

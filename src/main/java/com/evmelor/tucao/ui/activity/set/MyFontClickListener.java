/*
 * Click listener that the binder puts on MyFontActivity's tv_op view. Its debouncing base class
 * filters rapid repeat taps before doClick calls opration.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFontClickListener extends DebouncingOnClickListener {
  final MyFontActivity$$ViewBinder viewBinder;

  final MyFontActivity target;

  MyFontClickListener(MyFontActivity$$ViewBinder viewBinder, MyFontActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.opration();
  }
}

/*
 * Click listener that the binder puts on MyCollectionActivity's tv_op view. Butter Knife's
 * debouncing base class filters rapid repeat taps, and doClick then calls the activity's op.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectionClickListener extends DebouncingOnClickListener {
  final MyCollectionActivity$$ViewBinder viewBinder;

  final MyCollectionActivity target;

  MyCollectionClickListener(MyCollectionActivity$$ViewBinder viewBinder,
      MyCollectionActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.op();
  }
}

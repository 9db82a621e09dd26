/*
 * Debounced click relay: a rapid repeat tap is dropped by the base class, and an accepted one
 * reaches CustomPopupWindow.onClick with the same view object.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopupButtonClickListenerF extends DebouncingOnClickListener {
  final CustomPopupWindow$$ViewBinder binder;
  final CustomPopupWindow window;

  PopupButtonClickListenerF(CustomPopupWindow$$ViewBinder binder,
      CustomPopupWindow window) {
    this.binder = binder;
    this.window = window;
  }

  @Override public void doClick(View view) {
    window.onClick(view);
  }
}

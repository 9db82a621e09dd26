/*
 * Holds the view callback that a presenter reports to; setControllerView must run before any
 * result arrives, since subclasses call getControllerView() without a null check.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.callback.Callback;

public abstract class BasePresenter<T extends Callback> {
  private T controllerView;

  public void setControllerView(T view) {
    this.controllerView = view;
  }

  public T getControllerView() {
    return controllerView;
  }

  /**
   * Empty default; FollowPresenter overrides it and calls this first.
   */
  public void loginWithWechat(int type, String unionId, String wechat) {

  }
}

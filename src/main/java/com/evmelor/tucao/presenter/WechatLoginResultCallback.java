/*
 * Passes each UserInfo to AccountPresenter.onBindResult together with the page int fixed when the
 * callback was created; the presenter and that int are the only state it keeps.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

import rx.functions.Action1;

final class WechatLoginResultCallback implements Action1<UserInfo> {
  private final AccountPresenter presenter;

  private final int page;

  private WechatLoginResultCallback(AccountPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Action1<UserInfo> create(AccountPresenter presenter, int page) {
    return new WechatLoginResultCallback(presenter, page);
  }

  @Override
  public void call(UserInfo userInfo) {
    presenter.onBindResult(page, userInfo);
  }
}

/*
 * Carries the refresh flag of one loadList call into FollowPresenter.showList, so the view is told
 * whether that particular response belongs to a refresh, even if a later call has changed the
 * presenter's state.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class FollowResultCallback implements Action1<ErrorResult> {
  private final FollowPresenter presenter;

  private final boolean refresh;

  private FollowResultCallback(FollowPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  public static Action1<ErrorResult> create(FollowPresenter presenter, boolean refresh) {
    return new FollowResultCallback(presenter, refresh);
  }

  @Override
  public void call(ErrorResult result) {
    presenter.showList(refresh, result);
  }
}

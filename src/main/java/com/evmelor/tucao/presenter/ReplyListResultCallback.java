/*
 * Carries the reload flag of one loadPage call into ReplyListPresenter.showResults, so each
 * ApiResponse is shown with the flag of the request that produced it, not with any later state.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ApiResponse;

import rx.functions.Action1;

final class ReplyListResultCallback implements Action1<ApiResponse> {
  private final ReplyListPresenter presenter;

  private final boolean refresh;

  private ReplyListResultCallback(ReplyListPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  public static Action1<ApiResponse> create(ReplyListPresenter presenter, boolean refresh) {
    return new ReplyListResultCallback(presenter, refresh);
  }

  @Override
  public void call(ApiResponse reportResult) {
    presenter.showResults(refresh, reportResult);
  }
}

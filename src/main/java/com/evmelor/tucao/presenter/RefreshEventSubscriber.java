/*
 * Success callback for UserInfoPresenter.followUser; stateless, so one shared instance passes each
 * result to postRefreshEvent, which posts a UserInfoUpdateEvent whatever the result contains.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class RefreshEventSubscriber implements Action1<ErrorResult<String>> {
    private static final RefreshEventSubscriber INSTANCE = new RefreshEventSubscriber();

    private RefreshEventSubscriber() {
    }

    public static Action1<ErrorResult<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(ErrorResult<String> errorResult) {
        UserInfoPresenter.postRefreshEvent(errorResult);
    }
}

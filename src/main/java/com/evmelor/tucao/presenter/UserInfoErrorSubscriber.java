/*
 * Error callback for the zipped request in UserInfoPresenter.loadUserInfo; onUserInfoError clears
 * user info and posts in the view, then reports the failure through ErrorHandler.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserInfoErrorSubscriber implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private UserInfoErrorSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new UserInfoErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onUserInfoError(throwable);
    }
}

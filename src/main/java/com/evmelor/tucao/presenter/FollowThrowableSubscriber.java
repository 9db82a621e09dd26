package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Error callback for the loginWithWechat request; the presenter dismisses the progress dialog
 * before reporting.
 */
final class FollowThrowableSubscriber implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private FollowThrowableSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new FollowThrowableSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onFollowError(throwable);
    }
}

package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Error callback for the loginWithWechat request; the presenter dismisses the progress dialog
 * before reporting.
 */
final class LoginErrorSubscriber implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private LoginErrorSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new LoginErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onLoginError(throwable);
    }
}

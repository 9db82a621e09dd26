/*
 * Error callback for UserPresenter.getUserData. It calls the package-private handleLoadError
 * directly, which reports the Throwable through ErrorHandler.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserDataErrorAction implements Action1 {
    private final UserPresenter presenter;

    private UserDataErrorAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserDataErrorAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserDataErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.handleLoadError((Throwable)value);
    }
}

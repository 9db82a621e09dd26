/*
 * Error callback for UserPresenter.updateUserInfo. It routes the Throwable through
 * dispatchSaveError to the private handleSaveError, which reports it via ErrorHandler without
 * dismissing any dialog.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserUpdateErrorAction implements Action1 {
    private final UserPresenter presenter;

    private UserUpdateErrorAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserUpdateErrorAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserUpdateErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        UserPresenter.dispatchSaveError(this.presenter, (Throwable)value);
    }
}

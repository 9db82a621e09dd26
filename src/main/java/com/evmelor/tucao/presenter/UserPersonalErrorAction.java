/*
 * Error callback for UserPresenter.updateSign. Through dispatchSignError it dismisses the progress
 * dialog before reporting the Throwable, so a failed update does not leave the dialog open.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserPersonalErrorAction implements Action1 {
    private final UserPresenter presenter;

    private UserPersonalErrorAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserPersonalErrorAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserPersonalErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        UserPresenter.dispatchSignError(this.presenter, (Throwable)value);
    }
}

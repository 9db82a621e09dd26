/*
 * Success callback for UserPresenter.updateUserInfo. It holds the presenter and passes the emitted
 * UserDetail through dispatchUserInfoSaved, which shows it in the view and logs the personal sign.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserDetail;

import rx.functions.Action1;

final class UserUpdateAction implements Action1 {
    private final UserPresenter presenter;

    private UserUpdateAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserUpdateAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserUpdateAction(presenter);
    }

    @Override
    public void call(Object value) {
        UserPresenter.dispatchUserInfoSaved(this.presenter, (UserDetail)value);
    }
}

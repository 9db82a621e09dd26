/*
 * Success callback for UserPresenter.getUserData. It holds the presenter and routes the emitted
 * ErrorResult through dispatchUserDataLoaded, which shows the payload in the view as a UserInfo.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class UserDataAction implements Action1 {
    private final UserPresenter presenter;

    private UserDataAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserDataAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserDataAction(presenter);
    }

    @Override
    public void call(Object value) {
        UserPresenter.dispatchUserDataLoaded(this.presenter, (ErrorResult)value);
    }
}

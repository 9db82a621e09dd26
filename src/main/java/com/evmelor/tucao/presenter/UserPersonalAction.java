/*
 * Success callback for UserPresenter.updateSign. The emitted UserDetail goes through
 * dispatchSignUpdated, which shows it in the view and then dismisses the progress dialog.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserDetail;

import rx.functions.Action1;

final class UserPersonalAction implements Action1 {
    private final UserPresenter presenter;

    private UserPersonalAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserPersonalAction(presenter);
    }

    private static Action1 newInstance(UserPresenter presenter) {
        return new UserPersonalAction(presenter);
    }

    @Override
    public void call(Object value) {
        UserPresenter.dispatchSignUpdated(this.presenter, (UserDetail)value);
    }
}

/*
 * Success callback that holds one UserListPresenter and passes the emitted value, cast to the
 * user2 UserInfo, to its onLoginResult.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

import rx.functions.Action1;

final class UserListLoginResultAction implements Action1 {
    private final UserListPresenter cache;

    private UserListLoginResultAction(UserListPresenter cache) {
        this.cache = cache;
    }

    public static Action1 create(UserListPresenter cache) {
        return new UserListLoginResultAction(cache);
    }

    private static Action1 newInstance(UserListPresenter cache) {
        return new UserListLoginResultAction(cache);
    }

    @Override
    public void call(Object value) {
        this.cache.onLoginResult((UserInfo)value);
    }
}

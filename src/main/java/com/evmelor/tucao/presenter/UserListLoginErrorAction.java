/*
 * Adapts UserListPresenter's onLoginError to a raw Action1 so it can be passed as the error
 * callback of a subscription.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards a WeChat sign-in Throwable to the presenter's onLoginError.
 */
final class UserListLoginErrorAction implements Action1 {
    private final UserListPresenter cache;

    private UserListLoginErrorAction(UserListPresenter cache) {
        this.cache = cache;
    }

    public static Action1 create(UserListPresenter cache) {
        return new UserListLoginErrorAction(cache);
    }

    private static Action1 newInstance(UserListPresenter cache) {
        return new UserListLoginErrorAction(cache);
    }

    @Override
    public void call(Object value) {
        // Because the type is raw, the Throwable cast happens here. Any other value throws
        // ClassCastException before it reaches the presenter.
        this.cache.onLoginError((Throwable)value);
    }
}

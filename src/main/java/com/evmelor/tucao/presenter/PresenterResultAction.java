/*
 * Success callback that holds one AccountPresenter and passes the emitted ErrorResult to its
 * onResetPasswordResult. A value of another type fails the cast with ClassCastException.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class PresenterResultAction implements Action1 {
    private final AccountPresenter owner;

    private PresenterResultAction(AccountPresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(AccountPresenter owner) {
        return new PresenterResultAction(owner);
    }

    private static Action1 newInstance(AccountPresenter owner) {
        return new PresenterResultAction(owner);
    }

    @Override
    public void call(Object value) {
        this.owner.onResetPasswordResult((ErrorResult)value);
    }
}

/*
 * Holds one AccountPresenter and acts as an RxJava onError action for it; each Throwable it
 * receives is passed on unchanged, with no filtering or handling of its own.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Sends failures to AccountPresenter.onLoginError, unlike HolderErrorSubscriber, which uses
 * onResetPasswordError.
 */
final class HolderFailureSubscriber implements Action1<Throwable> {
    private final AccountPresenter holder;

    private HolderFailureSubscriber(AccountPresenter holder) {
        this.holder = holder;
    }

    public static Action1<Throwable> create(AccountPresenter holder) {
        return new HolderFailureSubscriber(holder);
    }

    @Override
    public void call(Throwable throwable) {
        holder.onLoginError(throwable);
    }
}

package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards any error to AccountPresenter.onResetPasswordError and holds a reference to that presenter.
 */
final class HolderErrorSubscriber implements Action1<Throwable> {
    private final AccountPresenter holder;

    private HolderErrorSubscriber(AccountPresenter holder) {
        this.holder = holder;
    }

    public static Action1<Throwable> create(AccountPresenter holder) {
        return new HolderErrorSubscriber(holder);
    }

    @Override
    public void call(Throwable throwable) {
        holder.onResetPasswordError(throwable);
    }
}

/*
 * Wraps an AccountPresenter as a typed Action1, so a stream of ErrorResult<String> values can be
 * subscribed straight to its onRequestCodeResult handler.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

/**
 * Passes the whole ErrorResult, not just its data, to AccountPresenter.onRequestCodeResult.
 */
final class RequestCodeResultSubscriber implements Action1<ErrorResult<String>> {
    private final AccountPresenter holder;

    private RequestCodeResultSubscriber(AccountPresenter holder) {
        this.holder = holder;
    }

    /**
     * Each call returns a new instance, and only this method can build one from outside, since the
     * constructor is private.
     */
    public static Action1<ErrorResult<String>> create(AccountPresenter holder) {
        return new RequestCodeResultSubscriber(holder);
    }

    @Override
    public void call(ErrorResult<String> result) {
        holder.onRequestCodeResult(result);
    }
}

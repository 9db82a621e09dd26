/*
 * Adapts CommentPresenter's static dispatchLoginError to a raw Action1 so it can serve as a
 * subscription's error callback.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards a login failure. The presenter dismisses the progress dialog before handling the error.
 */
final class CommentLoginErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentLoginErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentLoginErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentLoginErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException here. The presenter is passed
        // in because the target method is static.
        CommentPresenter.dispatchLoginError(this.presenter, (Throwable)value);
    }
}

package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards a login failure. The presenter dismisses the progress dialog before handling the error.
 */
final class CommentFailureAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentFailureAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentFailureAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentFailureAction(presenter);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchSaveError(this.presenter, (Throwable)value);
    }
}

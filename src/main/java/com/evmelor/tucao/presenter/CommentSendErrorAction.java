/*
 * Error callback for CommentPresenter.loadShareInfo. It fires only after the retries there are
 * used up, and its handler reports the error through ErrorHandler without touching any other
 * state.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards a failed share request directly to the presenter's package-private handleShareInfoError.
 */
final class CommentSendErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentSendErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentSendErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentSendErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.handleShareInfoError((Throwable)value);
    }
}

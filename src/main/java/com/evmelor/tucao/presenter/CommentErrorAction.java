/*
 * Error callback for CommentPresenter.deleteComment. It holds the presenter and passes the
 * Throwable to handleDeleteError, which reports it through ErrorHandler, so a failed delete posts
 * no event.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Calls the package-private handleDeleteError directly, without a static dispatch method.
 */
final class CommentErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.handleDeleteError((Throwable)value);
    }
}

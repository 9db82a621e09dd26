/*
 * Error callback for CommentPresenter.toggleCollect. It keeps the presenter it was created for and
 * routes the Throwable through the static dispatchCollectError, which reaches the private
 * handleCollectError.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class CommentCheckErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentCheckErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentCheckErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentCheckErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchCollectError(this.presenter, (Throwable)value);
    }
}

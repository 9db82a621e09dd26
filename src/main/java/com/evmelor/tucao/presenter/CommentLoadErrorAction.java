/*
 * Error callback for CommentPresenter.togglePraise, used for both the set and the cancel request.
 * It routes the Throwable through dispatchPraiseError to the private handlePraiseError.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class CommentLoadErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentLoadErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentLoadErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentLoadErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchPraiseError(this.presenter, (Throwable)value);
    }
}

/*
 * Success callback for CommentPresenter.loadComments. Each instance captures the presenter and the
 * refresh flag of its own request. It passes them, with the emitted ErrorResult, to
 * dispatchCommentsLoaded, which hands the HomeData payload to the view.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class CommentResultAction implements Action1 {
    private final CommentPresenter presenter;
    private final boolean refresh;

    private CommentResultAction(CommentPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static Action1 create(CommentPresenter presenter, boolean refresh) {
        return new CommentResultAction(presenter, refresh);
    }

    private static Action1 newInstance(CommentPresenter presenter, boolean refresh) {
        return new CommentResultAction(presenter, refresh);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchCommentsLoaded(this.presenter, this.refresh, (ErrorResult)value);
    }
}

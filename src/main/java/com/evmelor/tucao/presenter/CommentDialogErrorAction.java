/*
 * Error callback for CommentPresenter.loadComments. It calls handlePageError, which steps the page
 * counter back and reports the failure through ErrorHandler.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class CommentDialogErrorAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentDialogErrorAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentDialogErrorAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentDialogErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        // Each instance is tied to the presenter whose page counter it rewinds.
        this.presenter.handlePageError((Throwable)value);
    }
}

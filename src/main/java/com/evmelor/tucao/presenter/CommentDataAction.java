/*
 * Success callback for CommentPresenter.loadShareInfo. It binds one presenter and passes the
 * emitted ApiResponse to dispatchShareInfoLoaded, which hands the response's result to the view as
 * a ShareInfo.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ApiResponse;

import rx.functions.Action1;

final class CommentDataAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentDataAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentDataAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentDataAction(presenter);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchShareInfoLoaded(this.presenter, (ApiResponse)value);
    }
}

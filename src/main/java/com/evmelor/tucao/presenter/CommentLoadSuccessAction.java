/*
 * Success callback for CommentPresenter.togglePraise that passes the emitted ErrorResult to
 * dispatchPraiseComplete.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class CommentLoadSuccessAction implements Action1 {
    /**
     * The action is stateless, so a single shared instance is reused for every praise request.
     */
    private static final CommentLoadSuccessAction instance = new CommentLoadSuccessAction();

    private CommentLoadSuccessAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchPraiseComplete((ErrorResult)value);
    }
}

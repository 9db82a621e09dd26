/*
 * Success callback for CommentPresenter.toggleCollect that forwards the emitted ErrorResult to the
 * static dispatchCollectComplete.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class CommentCheckAction implements Action1 {
    /**
     * The action holds no state, so one shared instance serves every subscription.
     */
    private static final CommentCheckAction instance = new CommentCheckAction();

    private CommentCheckAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchCollectComplete((ErrorResult)value);
    }
}

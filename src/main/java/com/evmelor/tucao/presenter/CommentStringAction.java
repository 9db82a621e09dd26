/*
 * Success callback for CommentPresenter.deleteComment. It holds the deleted item's id and passes
 * it, with the emitted ErrorResult, to dispatchDeletedEvent, which posts a DeletePostEvent when
 * the code is 200.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

import rx.functions.Action1;

final class CommentStringAction implements Action1 {
    private final String key;

    private CommentStringAction(String key) {
        this.key = key;
    }

    public static Action1 create(String key) {
        return new CommentStringAction(key);
    }

    private static Action1 newInstance(String key) {
        return new CommentStringAction(key);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchDeletedEvent(this.key, (ErrorResult)value);
    }
}

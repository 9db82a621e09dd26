/*
 * Success callback for CommentPresenter.loginWithWechat. It passes the emitted user2 UserInfo to
 * dispatchLoginResult, which dismisses the progress dialog and stores the user id when the code is
 * 0.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

import rx.functions.Action1;

final class CommentLoginResultAction implements Action1 {
    private final CommentPresenter presenter;

    private CommentLoginResultAction(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentPresenter presenter) {
        return new CommentLoginResultAction(presenter);
    }

    private static Action1 newInstance(CommentPresenter presenter) {
        return new CommentLoginResultAction(presenter);
    }

    @Override
    public void call(Object value) {
        CommentPresenter.dispatchLoginResult(this.presenter, (UserInfo)value);
    }
}

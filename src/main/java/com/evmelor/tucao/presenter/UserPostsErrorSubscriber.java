/*
 * Error callback for UserInfoPresenter.loadMorePosts; onPostsError steps page back one, shows a
 * null posts list in the view and reports the failure.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserPostsErrorSubscriber implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private UserPostsErrorSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new UserPostsErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onPostsError(throwable);
    }
}

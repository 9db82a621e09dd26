/*
 * Error callback that UserInfoPresenter.followUser subscribes with; it keeps the presenter it was
 * created for and hands each failed follow or unfollow request to showError.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FollowErrorSubscriber implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private FollowErrorSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new FollowErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showError(throwable);
    }
}

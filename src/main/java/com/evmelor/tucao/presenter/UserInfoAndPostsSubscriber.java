/*
 * Success callback for the zipped request in UserInfoPresenter.loadUserInfo; it receives the
 * UserInfoAndPosts built by UserInfoAndPostsZipper and passes it to showUserInfoAndPosts, which
 * hands its two parts to the view.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class UserInfoAndPostsSubscriber implements Action1<UserInfoPresenter.UserInfoAndPosts> {
    private final UserInfoPresenter presenter;

    private UserInfoAndPostsSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UserInfoPresenter.UserInfoAndPosts> create(UserInfoPresenter presenter) {
        return new UserInfoAndPostsSubscriber(presenter);
    }

    @Override
    public void call(UserInfoPresenter.UserInfoAndPosts infoAndPosts) {
        presenter.showUserInfoAndPosts(infoAndPosts);
    }
}

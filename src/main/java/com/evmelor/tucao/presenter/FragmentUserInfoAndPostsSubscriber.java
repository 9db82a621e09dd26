/*
 * Success callback for UserInfoFragmentPresenter.loadUserInfoAndPosts. It receives the pair built
 * by FragmentUserInfoAndPostsZipper once both the user-info and first-page requests have emitted,
 * and passes it to showUserInfoAndPosts, which unpacks it for the controller view.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FragmentUserInfoAndPostsSubscriber implements Action1<UserInfoFragmentPresenter.FragmentUserInfoAndPosts> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentUserInfoAndPostsSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<UserInfoFragmentPresenter.FragmentUserInfoAndPosts> create(UserInfoFragmentPresenter presenter) {
        return new FragmentUserInfoAndPostsSubscriber(presenter);
    }

    @Override
    public void call(UserInfoFragmentPresenter.FragmentUserInfoAndPosts fragmentInfoAndPosts) {
        presenter.showUserInfoAndPosts(fragmentInfoAndPosts);
    }
}

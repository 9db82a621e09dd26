/*
 * Error callback for the zipped request in UserInfoFragmentPresenter.loadUserInfoAndPosts; it
 * calls onPostsError, which clears both user info and posts in the view before reporting the
 * failure.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FragmentUserInfoErrorHandler implements Action1<Throwable> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentUserInfoErrorHandler(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoFragmentPresenter presenter) {
        return new FragmentUserInfoErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onPostsError(throwable);
    }
}

/*
 * Error callback for UserInfoFragmentPresenter.loadMorePosts. It forwards the failure to
 * showError, which steps the presenter's page counter back by one before reporting, so the next
 * load asks for the same page again.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FragmentPostsErrorSubscriber implements Action1<Throwable> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentPostsErrorSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoFragmentPresenter presenter) {
        return new FragmentPostsErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showError(throwable);
    }
}

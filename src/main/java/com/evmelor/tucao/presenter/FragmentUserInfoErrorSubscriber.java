/*
 * Error callback for UserInfoFragmentPresenter.loadUserInfo; it forwards the failure to
 * onUserInfoError, which reports it through ErrorHandler and then calls the view's showUserInfo
 * with null.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FragmentUserInfoErrorSubscriber implements Action1<Throwable> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentUserInfoErrorSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoFragmentPresenter presenter) {
        return new FragmentUserInfoErrorSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onUserInfoError(throwable);
    }
}

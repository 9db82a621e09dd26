/*
 * Error callback for UserInfoFragmentPresenter.getInfoNumber; it routes the failure to
 * showFetchError, which only reports it through ErrorHandler with the flag false and leaves the
 * view and page untouched.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class FragmentThrowableSubscriber implements Action1<Throwable> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentThrowableSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoFragmentPresenter presenter) {
        return new FragmentThrowableSubscriber(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showFetchError(throwable);
    }
}

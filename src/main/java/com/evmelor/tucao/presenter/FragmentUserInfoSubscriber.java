/*
 * Success callback for UserInfoFragmentPresenter.loadUserInfo. The whole ErrorResult goes to
 * showUserInfo, which caches avatar and sex in UserPrefs when data is present and otherwise shows
 * null.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.UserInfo;

import rx.functions.Action1;

final class FragmentUserInfoSubscriber implements Action1<ErrorResult<UserInfo>> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentUserInfoSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }


    public static Action1<ErrorResult<UserInfo>> create(UserInfoFragmentPresenter presenter) {
        return new FragmentUserInfoSubscriber(presenter);
    }

    /**
     * Passes the wrapper rather than the unwrapped UserInfo because showUserInfo itself decides
     * what to do when the data is null.
     */
    @Override
    public void call(ErrorResult<UserInfo> userInfo) {
        presenter.showUserInfo(userInfo);
    }
}

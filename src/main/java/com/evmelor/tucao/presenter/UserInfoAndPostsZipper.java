/*
 * Combining function for Observable.zip in UserInfoPresenter.loadUserInfo, turning the user-info
 * response and the first page of posts into one UserInfoAndPosts.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;

import java.util.List;

import rx.functions.Func2;

final class UserInfoAndPostsZipper implements Func2<ErrorResult<UserInfo>, List<ImageInfo>, UserInfoPresenter.UserInfoAndPosts> {
    /**
     * Stateless, so a single shared instance is reused across zips.
     */
    private static final UserInfoAndPostsZipper INSTANCE = new UserInfoAndPostsZipper();

    private UserInfoAndPostsZipper() {
    }

    public static Func2<ErrorResult<UserInfo>, List<ImageInfo>, UserInfoPresenter.UserInfoAndPosts> getInstance() {
        return INSTANCE;
    }

    /**
     * Only response.getData() is kept; the rest of the ErrorResult is dropped by
     * combineUserInfoAndPosts.
     */
    @Override
    public UserInfoPresenter.UserInfoAndPosts call(final ErrorResult<UserInfo> response,
                                                   List<ImageInfo> infoList) {
        return UserInfoPresenter.combineUserInfoAndPosts(response, infoList);
    }
}

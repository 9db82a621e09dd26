/*
 * Combining function for Observable.zip in UserInfoFragmentPresenter.loadUserInfoAndPosts: it
 * joins the user-info response and the first page of posts into one FragmentUserInfoAndPosts
 * value.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;

import java.util.List;

import rx.functions.Func2;

final class FragmentUserInfoAndPostsZipper implements Func2<ErrorResult<UserInfo>, List<ImageInfo>, UserInfoFragmentPresenter.FragmentUserInfoAndPosts> {
    /**
     * Holds no state and only delegates to a static method, so one shared instance serves every
     * zip.
     */
    private static final FragmentUserInfoAndPostsZipper INSTANCE = new FragmentUserInfoAndPostsZipper();

    private FragmentUserInfoAndPostsZipper() {
    }

    public static Func2<ErrorResult<UserInfo>, List<ImageInfo>, UserInfoFragmentPresenter.FragmentUserInfoAndPosts> getInstance() {
        return INSTANCE;
    }

    /**
     * Only the response's data survives; the rest of the ErrorResult is dropped inside
     * combineUserInfoAndPosts.
     */
    @Override
    public UserInfoFragmentPresenter.FragmentUserInfoAndPosts call(ErrorResult<UserInfo> userInfoErrorResult, List<ImageInfo> imageInfos) {
        return UserInfoFragmentPresenter.combineUserInfoAndPosts(userInfoErrorResult, imageInfos);
    }
}

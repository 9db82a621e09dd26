/*
 * Receives a UserInfo, a list of ImageInfo posts, or both together in a single call.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;

import java.util.List;

public interface UserListCallback extends Callback {

    void showUserInfo(UserInfo user);

    void showPosts(List<ImageInfo> images);

    void showUserInfoAndPosts(UserInfo user, List<ImageInfo> images);

}

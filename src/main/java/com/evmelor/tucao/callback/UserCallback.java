/*
 * Receives a user's UserDetail or UserInfo, each through its own method.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.model.user2.UserDetail;

public interface UserCallback extends Callback {

    void showUserDetail(UserDetail detail);

    void showUserInfo(UserInfo user);

}

package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.user.FollowUser;

import java.util.List;

public interface FollowUserListCallback extends Callback {
    /**
     * Called whenever a new list of users is returned.
     *
     * @param isSuccess Whether the load succeeded
     * @param fans      The {@link FollowUser}
     * @param isRefresh Whether the result is the result of a refresh
     */
    void showUsers(boolean isSuccess, List<FollowUser> fans, boolean isRefresh);
}

package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.user.FollowUser;

import java.util.List;

public interface FollowUserListCallback extends Callback {
    /**
     * Called whenever a new list of users is returned.
     *
     * @param isRefresh Whether the result is the result of a refresh
     * @param fans      The {@link FollowUser}
     * @param hasMore   Whether there are more items.
     */
    void onResult(boolean isRefresh, List<FollowUser> fans, boolean hasMore);
}

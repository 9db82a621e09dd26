/*
 * Binds one row's user and position to a FollowUserAdapter, so a tap calls toggleFollow with them
 * plus the tapped view. The values are fixed when the listener is created, so a row rebound to
 * another user needs a new listener to act on that user.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.user.FollowUser;

final class FollowUserClickListener implements View.OnClickListener {
    private final FollowUserAdapter adapter;
    private final FollowUser user;
    private final int position;


    private FollowUserClickListener(FollowUserAdapter adapter, FollowUser user, int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleFollow(user, position, view);
    }

    public static View.OnClickListener create(FollowUserAdapter adapter, FollowUser user, int position) {
        return new FollowUserClickListener(adapter, user, position);
    }


}

/*
 * One listener per liker avatar; it holds no user data itself, since openUserProfile reads the
 * user id from the clicked view's tag.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

final class UserProfileClickListener implements View.OnClickListener {
    private final TopicDetailsAdapter adapter;

    private UserProfileClickListener(TopicDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onClick(View view) {
        adapter.openUserProfile(view);
    }

    public static View.OnClickListener create(TopicDetailsAdapter adapter) {
        return new UserProfileClickListener(adapter);
    }
}

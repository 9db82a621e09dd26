/*
 * Lets NotifyAdapter attach a header tap handler through create without reaching the constructor.
 * Each create call builds a new listener bound to the given adapter, and the tapped view is passed
 * along unchanged.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

/**
 * Forwards a tap on the header's follow entry to NotifyAdapter.openFollowList.
 */
final class FollowClickListener implements View.OnClickListener {
    private final NotifyAdapter adapter;


    private FollowClickListener(NotifyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.openFollowList(view);
    }

    public static View.OnClickListener create(NotifyAdapter adapter) {
        return new FollowClickListener(adapter);
    }


}

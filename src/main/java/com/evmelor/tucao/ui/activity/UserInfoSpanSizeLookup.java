/*
 * Tells the grid how many spans each item takes: items of the adapter's header type take 3, and
 * every other type takes 1.
 */
package com.evmelor.tucao.ui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.evmelor.tucao.ui.adapter.UserInfoAdapter;

class UserInfoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final UserInfoActivity activity;

    UserInfoSpanSizeLookup(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        // After the header case sets 3, control falls through to default, which only breaks, so
        // the 3 stands.
        switch (this.activity.adapter.getItemViewType(position)) {
            case UserInfoAdapter.TYPE_HEADER:
                spanSize = 3;
            default:
                break;
        }
        return spanSize;
    }
}

/*
 * Sizes grid cells for MineFragment's three-column layout: the adapter's header view type spans
 * the full row, and every other type takes one cell.
 */
package com.evmelor.tucao.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.evmelor.tucao.ui.adapter.UserInfoAdapter;

class MineSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MineFragment fragment;

    MineSpanSizeLookup(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        switch (fragment.adapter.getItemViewType(position)) {
            // this view type fills the whole row
            case UserInfoAdapter.TYPE_HEADER:
                // Must equal the span count given to the GridLayoutManager in MineFragment.init.
                return 3;
            default:
                return 1;
        }
    }
}

package com.evmelor.tucao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes iv_notice and iv_setting clicks to MineFragment.click. The debounce drops rapid repeat
 * clicks.
 */
class MineClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // click() tells the views apart by their id.
        this.fragment.click(view);
    }
}

/*
 * Lets NotifyAdapter attach a header listener through create. Each call makes a new instance bound
 * to the given adapter, and the tapped view is passed through unchanged.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

/**
 * Forwards a tap on the header's praise entry to NotifyAdapter.openPraiseList.
 */
final class PraiseClickListener implements View.OnClickListener {
    private final NotifyAdapter adapter;


    private PraiseClickListener(NotifyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.openPraiseList(view);
    }

    public static View.OnClickListener create(NotifyAdapter adapter) {
        return new PraiseClickListener(adapter);
    }


}

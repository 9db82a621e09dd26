/*
 * Captures a notification, its index and the row's ViewHelper when NotifyAdapter binds a row, then
 * hands all of them to markInformRead on a tap. The stored index is the raw position from
 * convertItem, which markInformRead uses to index getItems(). The holder lets it update the row's
 * background directly.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

final class InformClickListener implements View.OnClickListener {
    private final NotifyAdapter adapter;
    private final Inform item;
    private final int position;
    private final ViewHelper holder;


    private InformClickListener(NotifyAdapter adapter, Inform item, int position, ViewHelper holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.markInformRead(item, position, holder, view);
    }

    public static View.OnClickListener create(NotifyAdapter adapter, Inform item, int position, ViewHelper holder) {
        return new InformClickListener(adapter, item, position, holder);
    }


}

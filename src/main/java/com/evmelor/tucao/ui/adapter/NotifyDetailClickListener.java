/*
 * Carries an Inform, its raw list index and the row's ViewHelper from
 * NotifyDetailAdapter.convertItem to handleClick. handleClick needs the index to update getItems()
 * and the holder to show the row as read. Each bind creates a new instance, so the captured values
 * match the row's current contents.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

final class NotifyDetailClickListener implements View.OnClickListener {
    private final NotifyDetailAdapter adapter;
    private final Inform item;
    private final int position;
    private final ViewHelper holder;


    private NotifyDetailClickListener(NotifyDetailAdapter adapter, Inform item, int position, ViewHelper holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.handleClick(item, position, holder, view);
    }

    public static View.OnClickListener create(NotifyDetailAdapter adapter, Inform item, int position, ViewHelper holder) {
        return new NotifyDetailClickListener(adapter, item, position, holder);
    }


}

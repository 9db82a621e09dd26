/*
 * Holds FontInfo items on top of the shared recycler adapter base and is built by injection with
 * the Activity-qualified context. Its convertItem leaves each row's views as they are, and its
 * layout hook returns 0.
 */
package com.evmelor.tucao.ui.adapter.context;

import android.content.Context;

import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

import javax.inject.Inject;

public class ContextListAdapter extends BaseRecyclerAdapter<FontInfo> {

    @Inject
    public ContextListAdapter(@ContextQualifier("Activity") Context context) {
        super(context);
    }

    @Override
    public void convertItem(ViewHelper holder, FontInfo item, int position, int rawPosition) {

    }

    @Override
    public int getItemLayout(int viewType) {
        return 0;
    }
}

/*
 * Wraps a row view and fetches its ViewHelper once in the constructor, so convertItem receives a
 * per-row cache of child views through getViewHelper.
 */
package com.evmelor.tucao.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewHelper viewHelper;
    public BaseViewHolder(View itemView) {
        super(itemView);
        viewHelper = ViewHelper.get(itemView);
    }

    public ViewHelper getViewHelper(){
        return viewHelper;
    }
}

/*
 * RecyclerView view holder that keeps, next to its root view, the ItemAdapter given at
 * construction.
 */
package com.evmelor.tucao.helper.navigation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemViewHolder extends RecyclerView.ViewHolder {

    final ItemAdapter listener;

    ItemViewHolder(ItemAdapter listener, View root) {
        super(root);
        this.listener = listener;
    }

}

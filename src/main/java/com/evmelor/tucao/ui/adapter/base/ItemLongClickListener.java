/*
 * Long-click counterpart of ItemClickListener. Each instance keeps one adapter and one holder and
 * returns the adapter's dispatchItemLongClick result, so the registered listener decides whether
 * the long click is consumed.
 */
package com.evmelor.tucao.ui.adapter.base;

import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {
  private final BaseRecyclerAdapter adapter;
  private final BaseViewHolder holder;

  private ItemLongClickListener(BaseRecyclerAdapter adapter, BaseViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    return adapter.dispatchItemLongClick(holder, view);
  }

  public static View.OnLongClickListener create(BaseRecyclerAdapter adapter, BaseViewHolder holder) {
    return new ItemLongClickListener(adapter, holder);
  }
}

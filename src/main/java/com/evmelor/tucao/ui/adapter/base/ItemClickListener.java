/*
 * Click listener that BaseRecyclerAdapter creates for each bound holder. On click it hands the
 * holder and the clicked view back to the adapter's dispatchItemClick, which reads the holder's
 * position at that moment.
 */
package com.evmelor.tucao.ui.adapter.base;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  private final BaseRecyclerAdapter adapter;
  private final BaseViewHolder holder;

  private ItemClickListener(BaseRecyclerAdapter adapter, BaseViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    adapter.dispatchItemClick(holder, view);
  }

  public static View.OnClickListener create(BaseRecyclerAdapter adapter, BaseViewHolder holder) {
    return new ItemClickListener(adapter, holder);
  }
}

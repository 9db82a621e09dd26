/*
 * Puts the two views of a SquareFindFragment layout into its fields and clears them again. bind
 * requires rv_list and refresh_layout to exist in the source and casts each one to its field's
 * type, and unbind sets both fields back to null.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SquareFindFragment$$ViewBinder<T extends SquareFindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * After this runs, any use of rvList or refreshLayout in the fragment sees null, so it belongs
   * after the view is torn down.
   */
  @Override
  public void unbind(T target) {
    target.rvList = null;
    target.refreshLayout = null;
  }
}

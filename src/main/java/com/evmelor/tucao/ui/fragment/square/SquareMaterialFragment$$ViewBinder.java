/*
 * Puts the two views of a SquareMaterialFragment layout into its fields. bind requires rv_list and
 * refresh_layout and casts each one to its field's type, and unbind sets both fields to null so
 * the fragment stops referring to them.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SquareMaterialFragment$$ViewBinder<T extends SquareMaterialFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvList = null;
    target.refreshLayout = null;
  }
}

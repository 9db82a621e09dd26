/*
 * Looks up the required rv_list view in the source, casts it into the fragment's rvList field, and
 * unbind sets that field back to null.
 */
package com.evmelor.tucao.ui.fragment.topic;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class TopicDetailsFragment$$ViewBinder<T extends TopicDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  @Override public void unbind(T target) {
    target.rvList = null;
  }
}

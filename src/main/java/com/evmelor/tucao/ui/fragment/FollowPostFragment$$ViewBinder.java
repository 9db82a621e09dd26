/*
 * Binds the five views FollowPostFragment uses to the fields of the same names, then clears them
 * on unbind. Each lookup goes through findRequiredView, so a layout that lacks any of these ids
 * fails at bind time rather than leaving a field null. Every view except barLayout is cast to its
 * field's declared type.
 */
package com.evmelor.tucao.ui.fragment;

import butterknife.ButterKnife;

import com.evmelor.R;

public class FollowPostFragment$$ViewBinder<T extends FollowPostFragment> implements ButterKnife.ViewBinder<T> {
    public FollowPostFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // barLayout is declared as a plain View, so it needs no cast. The string argument is only
        // the label used in the error message when the id is missing.
        target.barLayout = finder.findRequiredView(source, R.id.bar_layout, "field \'barLayout\'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field \'refreshLayout\'"), R.id.refresh_layout, "field \'refreshLayout\'");
        target.rlNone = finder.castView(finder.findRequiredView(source, R.id.rl_none, "field \'rlNone\'"), R.id.rl_none, "field \'rlNone\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the fragment drop its view references once its view
        // hierarchy is gone; bind must run again before the fields are used.
        target.barLayout = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlNone = null;
    }
}

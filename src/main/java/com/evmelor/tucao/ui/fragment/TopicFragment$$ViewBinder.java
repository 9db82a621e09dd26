/*
 * Binds TopicFragment's four views to their fields and clears them on unbind. Each id is required,
 * so a missing view fails at bind time. barLayout is kept as a plain View, and the other three are
 * cast to their field types.
 */
package com.evmelor.tucao.ui.fragment;

import butterknife.ButterKnife;

import com.evmelor.R;

public class TopicFragment$$ViewBinder<T extends TopicFragment> implements ButterKnife.ViewBinder<T> {
    public TopicFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.barLayout = finder.findRequiredView(source, R.id.bar_layout, "field \'barLayout\'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field \'refreshLayout\'"), R.id.refresh_layout, "field \'refreshLayout\'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the fields stay null until bind runs again.
        target.barLayout = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
    }
}

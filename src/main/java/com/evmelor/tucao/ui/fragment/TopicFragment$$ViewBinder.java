package com.evmelor.tucao.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binds TopicFragment's views.
 */
public class TopicFragment$$ViewBinder<T extends TopicFragment> implements ButterKnife.ViewBinder<T> {
    public TopicFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // bar_layout is kept as a plain View, so it is not cast.
        target.view = (View)finder.findRequiredView(source, R.id.bar_layout, "field \'view\'");
        // A missing id throws, and the quoted text names the field in that error.
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rvList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'");
        target.refreshLayout = (PtrFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field \'refreshLayout\'"), R.id.refresh_layout, "field \'refreshLayout\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the references. The fragment must not use them after unbind.
        target.view = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
    }
}

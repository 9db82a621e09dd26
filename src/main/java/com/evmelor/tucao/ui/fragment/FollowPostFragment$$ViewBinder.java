package com.evmelor.tucao.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binds the views of FollowPostFragment.
 */
public class FollowPostFragment$$ViewBinder<T extends FollowPostFragment> implements ButterKnife.ViewBinder<T> {
    public FollowPostFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // bar_layout is stored as a plain View, so no cast is needed.
        target.view = (View)finder.findRequiredView(source, R.id.bar_layout, "field \'view\'");
        // findRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field in that error.
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rvList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'");
        target.refreshLayout = (PtrFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field \'refreshLayout\'"), R.id.refresh_layout, "field \'refreshLayout\'");
        target.rlNone = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_none, "field \'rlNone\'"), R.id.rl_none, "field \'rlNone\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the view references on unbind. The fragment must not touch these fields
        // afterwards.
        target.view = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlNone = null;
    }
}

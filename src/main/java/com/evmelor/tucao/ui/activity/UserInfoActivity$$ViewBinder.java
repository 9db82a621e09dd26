/*
 * ButterKnife binder for UserInfoActivity. bind finds four required views by id in the source and
 * casts each into its field, failing if any id is missing, and unbind sets the same four fields
 * back to null. No click listeners are attached.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = ((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"));
        target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
        view = ((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"));
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = ((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = ((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"));
        target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the views themselves are left untouched.
        target.rvList = null;
        target.refreshLayout = null;
        target.tvTitle = null;
        target.appBar = null;
    }
}

/*
 * ButterKnife binder that wires TopicDetailsActivity's views. bind looks up each required view by
 * id in the source, casts it into the matching field and attaches click listeners, and unbind
 * clears the fields again. bind must run after the layout is set, since any missing id fails the
 * lookup.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class TopicDetailsActivity$$ViewBinder<T extends TopicDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used in the error ButterKnife raises when the id is absent
        // from the layout.
        view = ((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"));
        target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
        view = ((View) finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"));
        target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
        view = ((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"));
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = ((View) finder.findRequiredView(source, R.id.ll_material, "field 'llMaterial'"));
        target.llMaterial = finder.castView(view, R.id.ll_material, "field 'llMaterial'");
        view = ((View) finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'"));
        target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
        view = ((View) finder.findRequiredView(source, R.id.pager, "field 'pager'"));
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = ((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"));
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        // This view is both stored and clicked, so its description names the field and the toTop
        // method; the listener holds this binder and the target.
        view = ((View) finder.findRequiredView(source, R.id.iv_scroll_top, "field 'ivScrollTop' and method 'toTop'"));
        target.ivScrollTop = finder.castView(view, R.id.iv_scroll_top, "field 'ivScrollTop'");
        view.setOnClickListener(new TopicDetailsTopClickListener(this, target));
        view = ((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollableLayout'"));
        target.scrollableLayout = finder.castView(view, R.id.scrollView, "field 'scrollableLayout'");
        // The new post and share views get only click listeners and no field, so unbind has
        // nothing of theirs to clear.
        view = ((View) finder.findRequiredView(source, R.id.iv_new_post, "method 'newPost'"));
        view.setOnClickListener(new TopicDetailsNewPostListener(this, target));
        view = ((View) finder.findRequiredView(source, R.id.iv_share, "method 'share'"));
        view.setOnClickListener(new TopicDetailsShareListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the nine stored fields are nulled; the click listeners stay on the views.
        target.appBar = null;
        target.ivContent = null;
        target.tvContent = null;
        target.llMaterial = null;
        target.tabLayout = null;
        target.pager = null;
        target.refreshLayout = null;
        target.ivScrollTop = null;
        target.scrollableLayout = null;
    }
}

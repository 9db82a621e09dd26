/*
 * Binds PostDetailsActivity's six view fields and attaches listeners: the share icon and the send
 * text get click listeners, and the comment box gets a touch listener. Each listener object is
 * built from this binder and the target. unbind clears the six fields in the same order bind set
 * them. The send view is never stored, so it has no field to clear.
 */
package com.evmelor.tucao.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmelor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PostDetailsActivity$$ViewBinder<T extends PostDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    // ivShare is both a field and a click source; its listener is set on the same view that was
    // just cast.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new PostDetailsShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    // The comment EditText gets a touch listener rather than a click listener, so its handler sees
    // the raw MotionEvent, including ACTION_DOWN.
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'edtComment' and method 'touchEdit'");
    target.edtComment = finder.castView(view, R.id.edt_comment, "field 'edtComment'");
    view.setOnTouchListener(new PostDetailsEditTouchListener(this, target));
    // tv_send is looked up only to attach a click listener.
    view = finder.findRequiredView(source, R.id.tv_send, "method 'send'");
    view.setOnClickListener(new PostDetailsSendClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.appBar = null;
    target.ivShare = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llComment = null;
    target.edtComment = null;
  }
}

/*
 * Binds three fields of the popup and sends the clicks of nine views to its single onClick method.
 * Each view is required, so binding fails if the inflated layout lacks one. Every listener is a
 * DebouncingOnClickListener, which ignores rapid repeated clicks. tv_qq is both stored as a field
 * and given a click listener, while the other six click-only views are not stored. unbind clears
 * only the three fields, so the click listeners stay attached to their views.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evmelor.R;

public class CustomPopupWindow$$ViewBinder<T extends CustomPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both uses of tv_qq, so an error message reports the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    // From here on the views are looked up only to attach listeners, and their references are
    // dropped after that.
    view = finder.findRequiredView(source, R.id.tv_friend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qzone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_download, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only tvQq, llArea and tvDown are cleared, because no other views were stored.
   */
  @Override public void unbind(T target) {
    target.tvQq = null;
    target.llArea = null;
    target.tvDown = null;
  }
}

/*
 * Connects MainActivity's layout to its fields and click handler. bind looks up each view id in
 * source and casts pager and ivNotify into their fields. It attaches a debouncing click listener
 * to six views, all forwarding to clickTabs, and gathers the four tab icons into ivTabs. unbind
 * later clears the three fields it set.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evmelor.R;

public class MainActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call takes a description string naming the field or method the id
   * serves, so a failed lookup can report which binding needed it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.iv_notify, "field 'ivNotify'");
    target.ivNotify = finder.castView(view, R.id.iv_notify, "field 'ivNotify'");
    // iv_home, iv_square, iv_find and iv_mine are each looked up twice: once here for a listener
    // and again at the end for ivTabs.
    view = finder.findRequiredView(source, R.id.iv_home, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_square, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_find, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    // iv_camera and rl_mine get listeners but are left out of ivTabs, so selectTab never changes
    // their icons.
    view = finder.findRequiredView(source, R.id.iv_camera, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine, "method 'clickTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.clickTabs(v);
      }
    });
    // The list order home, square, find, mine gives the indexes 0 to 3 that MainActivity uses for
    // its icon arrays and pages.
    target.ivTabs = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_home, "field 'ivTabs'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_square, "field 'ivTabs'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_find, "field 'ivTabs'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_mine, "field 'ivTabs'"));
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.pager = null;
    target.ivNotify = null;
    target.ivTabs = null;
  }
}

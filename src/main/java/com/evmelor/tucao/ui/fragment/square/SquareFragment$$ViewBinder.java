/*
 * Puts SquareFragment's pager, tab strip and bar layout into its fields from the source view, and
 * sets them back to null in unbind. All three views are required; pager and tabLayout are cast to
 * their field types, while barLayout is stored as a plain View.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;
import com.evmelor.tucao.ui.widget.TabViewPager;

public class SquareFragment$$ViewBinder<T extends SquareFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.bar_layout, "field 'barLayout'");
    target.barLayout = view;
  }

  @Override
  public void unbind(T target) {
    target.pager = null;
    target.tabLayout = null;
    target.barLayout = null;
  }
}

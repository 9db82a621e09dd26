/*
 * Looks up the required rl_like and rl_focus views, casts them into the header's two fields, and
 * unbind sets both fields back to null. Binding fails if the inflated notify_header layout lacks
 * either view.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class NotifyHeader$$ViewBinder<T extends NotifyHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_like, "field 'rlLike'");
    target.rlLike = finder.castView(view, R.id.rl_like, "field 'rlLike'");
    view = finder.findRequiredView(source, R.id.rl_focus, "field 'rlFocus'");
    target.rlFocus = finder.castView(view, R.id.rl_focus, "field 'rlFocus'");
  }

  @Override public void unbind(T target) {
    target.rlLike = null;
    target.rlFocus = null;
  }
}

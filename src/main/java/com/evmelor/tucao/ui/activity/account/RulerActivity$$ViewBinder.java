/*
 * Binds RulerActivity's text view and app bar by id into its fields and nulls them on unbind; the
 * app bar is kept as a plain View, so no cast is made.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class RulerActivity$$ViewBinder<T extends RulerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvRuler = finder.castView((View) finder.findRequiredView(source, R.id.tv_ruler, "field 'tvRuler'"), R.id.tv_ruler, "field 'tvRuler'");
    target.view = (View) finder.findRequiredView(source, R.id.app_bar, "field 'view'");
  }

  @Override public void unbind(T target) {
    target.tvRuler = null;
    target.view = null;
  }
}

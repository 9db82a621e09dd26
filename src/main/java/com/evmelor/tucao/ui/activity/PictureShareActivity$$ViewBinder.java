/*
 * Connects PictureShareActivity's two view fields to views looked up in the inflated layout, and
 * later clears them. bind must run before the activity touches ivContent or appBar. unbind sets
 * both fields to null.
 */
package com.evmelor.tucao.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.evmelor.R;

public class PictureShareActivity$$ViewBinder<T extends PictureShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
  }

  @Override public void unbind(T target) {
    target.ivContent = null;
    target.appBar = null;
  }
}

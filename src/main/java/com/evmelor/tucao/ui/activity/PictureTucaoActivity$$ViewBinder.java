/*
 * Wires PictureTucaoActivity's two view fields and gives three views, content, save and tucao,
 * each its own click listener object. Every listener object is built from this binder and the
 * target. unbind clears only the two fields; the listeners stay on their views.
 */
package com.evmelor.tucao.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.evmelor.R;

public class PictureTucaoActivity$$ViewBinder<T extends PictureTucaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    // The content view is both stored as a field and given a click listener, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'onClick'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view.setOnClickListener(new PictureTucaoContentClickListener(this, target));
    // The save and tucao views are only clicked, never stored, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_save, "method 'onClick'");
    view.setOnClickListener(new PictureTucaoSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_tucao, "method 'onClick'");
    view.setOnClickListener(new PictureTucaoEditClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.appBar = null;
    target.ivContent = null;
  }
}

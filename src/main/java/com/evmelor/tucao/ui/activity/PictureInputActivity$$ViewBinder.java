/*
 * Binds PictureInputActivity's text field and done button, and attaches click listeners to the
 * done button and to the v_dismiss view; unbind clears the two stored fields.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evmelor.R;

public class PictureInputActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.PictureInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_input, "field 'editInput'");
    target.editInput = finder.castView(view, R.id.edit_input, "field 'editInput'");
    view = finder.findRequiredView(source, R.id.iv_done, "field 'ivDone' and method 'done'");
    target.ivDone = finder.castView(view, R.id.iv_done, "field 'ivDone'");
    // Each lookup is a required one, so a layout without any of these three ids fails during bind.
    view.setOnClickListener(new PictureInputDoneClickListener(this, target));
    // v_dismiss has no field. It is looked up only to attach the click that calls dismiss().
    view = finder.findRequiredView(source, R.id.v_dismiss, "method 'dismiss'");
    view.setOnClickListener(new PictureInputDismissClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.editInput = null;
    target.ivDone = null;
  }
}

/*
 * Wires CameraActivity's views once its layout is set. bind looks up each required view by id
 * through the finder, casts it into the matching field on the target, and attaches a click
 * listener to the four buttons. unbind clears the fields. The description string passed with each
 * id is what the finder reports if that view is absent or has the wrong type.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmelor.R;

public class CameraActivity$$ViewBinder<T extends CameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.rl_camera_area, "field 'rlCamareArea'");
    target.rlCamareArea = finder.castView(view, R.id.rl_camera_area, "field 'rlCamareArea'");
    view = finder.findRequiredView(source, R.id.iv_change_shot, "field 'ivChange' and method 'changeShot'");
    target.ivChange = finder.castView(view, R.id.iv_change_shot, "field 'ivChange'");
    view.setOnClickListener(new CameraShotClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'takePicture'");
    target.ivTakePhoto = finder.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'");
    view.setOnClickListener(new CameraTakePictureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_native_pic, "field 'ivPic' and method 'openGallery'");
    target.ivPic = finder.castView(view, R.id.iv_native_pic, "field 'ivPic'");
    view.setOnClickListener(new CameraGalleryClickListener(this, target));
    // iv_cancel has no field on the activity, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.iv_cancel, "method 'close'");
    view.setOnClickListener(new CameraCloseClickListener(this, target));
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.rlCamareArea = null;
    target.ivChange = null;
    target.ivTakePhoto = null;
    target.ivPic = null;
  }
}

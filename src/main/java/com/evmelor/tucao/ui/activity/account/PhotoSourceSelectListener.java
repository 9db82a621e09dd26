/*
 * Routes the choice from the photo source dialog list to the activity: the camera label opens the
 * camera, and any other item opens the gallery.
 */
package com.evmelor.tucao.ui.activity.account;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PhotoSourceSelectListener implements MaterialDialog.ListCallback {
  final PersonalDataActivity activity;

  PhotoSourceSelectListener(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

    if (text.equals("相机"))
      activity.openCamera();
    else //图库
      activity.openGallery();
  }
}

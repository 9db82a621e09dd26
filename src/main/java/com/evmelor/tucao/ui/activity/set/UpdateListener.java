/*
 * Handles the result of an update check by showing a fixed toast on the activity for status 1
 * only; every other status is ignored here, and updateInfo is never read.
 */
package com.evmelor.tucao.ui.activity.set;

import com.evmelor.tucao.util.ToastUtils;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
  final SettingActivity activity;

  UpdateListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
    switch (updateStatus) {
      case 1: // has no update
        ToastUtils.showToast(activity, "当前已是最新版本");
        break;
    }
  }
}

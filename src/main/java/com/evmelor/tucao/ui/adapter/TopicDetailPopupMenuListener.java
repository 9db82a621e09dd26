/*
 * Handles the choices made in one post's more-menu. Download loads the picture as a bitmap and
 * saves it through SaveBitmapTarget, and collect asks the presenter to collect the picture. Any
 * other tag is treated as a share destination for ShareHelper, and delete calls the presenter's
 * deleteComment with the picture id and the adapter's extras.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.util.ShareHelper;
import com.evmelor.tucao.util.ToastUtils;

class TopicDetailPopupMenuListener implements CustomPopupWindow.PopupListener {
  final TopicDetailAdapter adapter;
  final HotPicture item;

  TopicDetailPopupMenuListener(TopicDetailAdapter adapter, HotPicture item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public void onSelect(String tag) {
    switch (tag) {
      case CustomPopupWindow.ACTION_DOWNLOAD:
        Glide.with(adapter.context).load(item.getPicture().getImg_path()).asBitmap().into(new SaveBitmapTarget(this));
        break;
      case CustomPopupWindow.ACTION_COLLECT:
        // A logged-out user gets only the login dialog; no collect request is sent and no toast is
        // shown.
        if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
          Navigator.showLoginDialog((Activity) adapter.context, this.adapter.presenter);
        } else {
          adapter.presenter.toggleCollect(true, item.getPicture().getPicture_id());
          ToastUtils.showToast(adapter.context, "已收藏");
        }
        break;
      default:
        ShareHelper.shareImageByUrl(adapter.context, item.getPicture().getImg_path(), tag);
        break;
    }
  }

  @Override public void onDeleteClick() {
    adapter.presenter.deleteComment(item.getPicture().getPicture_id(), adapter.extras);
  }
}

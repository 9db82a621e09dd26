/*
 * Handles the choices made in a row's more menu (download, collect, share or delete), all acting
 * on the one HotPicture it was built with. It reaches context, presenter and extras through the
 * adapter's fields, so setPresenter must have run before a collect or delete choice.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.util.ToastUtils;
import com.evmelor.tucao.util.ShareHelper;
import com.evmelor.tucao.helper.navigation.Navigator;

class PopupMenuListener implements CustomPopupWindow.PopupListener {
    final TopicDetailsAdapter adapter;
    final HotPicture item;

    PopupMenuListener(TopicDetailsAdapter adapter, HotPicture item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onSelect(String type) {

        switch (type) {
            case CustomPopupWindow.ACTION_DOWNLOAD:
                // Fetches the image again as a bitmap and hands it to ImageDownloadTarget, which
                // saves it once Glide delivers it.
                com.bumptech.glide.Glide.with(this.adapter.context)
                                .load(this.item.getPicture().getImg_path()).asBitmap()
                                .into(new ImageDownloadTarget(this));
                break;
            case CustomPopupWindow.ACTION_COLLECT:
                // A logged-out user gets the login dialog instead, which needs the adapter context
                // to be an Activity.
                if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
                    Navigator.showLoginDialog((Activity) this.adapter.context, this.adapter.presenter);
                } else {
                    this.adapter.presenter.toggleCollect(true, this.item.getPicture().getPicture_id());
                    ToastUtils.showToast(this.adapter.context, "已收藏");
                }

                break;

            // Any other type string is treated as a share target and passed as is to ShareHelper
            // together with the image URL.
            default:
                ShareHelper.shareImageByUrl(this.adapter.context,
                        this.item.getPicture().getImg_path(), type);
        }
    }

    @Override
    public void onDeleteClick() {
        this.adapter.presenter.deletePost(this.item.getPicture().getPicture_id(), this.adapter.extras);
    }
}

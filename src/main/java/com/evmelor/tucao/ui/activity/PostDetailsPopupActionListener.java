/*
 * Acts on choices from the post's popup menu. collect adds the post to favourites, or asks the
 * user to log in. download saves the image. Any other name is passed on as a share target. Delete
 * shows a non-cancelable dialog and asks the presenter to delete the post.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.util.ShareHelper;
import com.evmelor.tucao.util.ToastUtils;

class PostDetailsPopupActionListener implements CustomPopupWindow.PopupListener {
    final PostDetailsActivity activity;

    PostDetailsPopupActionListener(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    @Override
    public void onSelect(String name) {
        switch (name) {
            case "collect":
                // Users who are not logged in get the login dialog instead, and nothing is
                // collected.
                if (this.activity.userHelper.isLoggedIn()) {
                    this.activity.presenter.toggleCollect(true, this.activity.adapter.getPicture().getPicture_id());
                    ToastUtils.showToast(this.activity, "已收藏");
                    return;
                }
                Navigator.showLoginDialog(this.activity, this.activity.presenter);
                return;
            case "download":
                // The image is fetched as a Bitmap and written to disk by
                // PostDetailsDownloadTarget.
                com.bumptech.glide.Glide.with(this.activity).load(this.activity.adapter.getPicture().getImg_path()).asBitmap().into(new PostDetailsDownloadTarget(this));
                return;
            default:
                // Every unmatched name reaches ShareHelper unchanged as the share target.
                ShareHelper.shareImageByUrl(this.activity, this.activity.adapter.getPicture().getImg_path(), name);
                return;
        }
    }

    @Override
    public void onDeleteClick() {
        ProgressDialogHelper.setCancelable(false).show(this.activity, "正在删除");
        // The type extra defaults to 1 when the intent has none.
        this.activity.presenter.deletePost(this.activity.adapter.getPicture().getPicture_id(), this.activity.getIntent().getIntExtra("type", 1));
    }
}

/*
 * Tracks a font download for PictureEditActivity. progress shows a percent in the shared progress
 * dialog. completed closes the dialog, reloads the adapter's fonts and reapplies the font if it is
 * still selected. error closes the dialog and shows a toast. Tag 2 on the task carries the font's
 * adapter position, and both progress and completed read it.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.util.ToastUtils;

class PictureEditDownloadListener extends com.liulishuo.filedownloader.FileDownloadSampleListener {
    final PictureEditActivity activity;

    PictureEditDownloadListener(PictureEditActivity pictureEditActivity) {
        this.activity = pictureEditActivity;
    }

    @Override
    protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The Integer from getTag(2) is the font's adapter position. The percent is based on
        // the font's listed size, so 512 of 2048 bytes gives 25.
        int position = ((Integer) task.getTag(2)).intValue();
        super.progress(task, soFarBytes, totalBytes);
        // The percent is not drawn here: it is wrapped in a ProgressUpdateRunnable and run through
        // runOnUiThread, which ends in showProgress.
        this.activity.runOnUiThread(ProgressUpdateRunnable.create((int) ((((float) soFarBytes) * 100.0f) / ((float) this.activity.fontAdapter.getItems().get(position).getSize()))));
    }

    /**
     * Makes the dialog non-cancelable and sets its text, so 25 shows as "25%".
     */
    static void showProgress(int i) {
        ProgressDialogHelper.setCancelable(false).setText(i + "%");
    }

    @Override
    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        super.completed(task);
        int position = ((Integer) task.getTag(2)).intValue();
        this.activity.fontAdapter.loadFontFiles();
        // The font is reapplied only if this position is still the selected one. A finished
        // download for any other font only reloads the list.
        if (this.activity.selectedFontIndex == position) {
            this.activity.stickerView.removeFocusedSticker();
            this.activity.applyFontStyle(this.activity.selectedFontIndex);
            this.activity.fontAdapter.setSelectPosition(this.activity.selectedFontIndex);
            this.activity.fontAdapter.setSelectEnable(true);
        }
    }

    @Override
    protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable error) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        ToastUtils.showToast(this.activity, "下载失败");
        super.error(task, error);
    }
}

/*
 * Follows a font download for MyFontAdapter and drives the shared progress dialog. progress turns
 * bytes so far into a percentage and hands it to the UI thread through ProgressUpdateTask, which
 * calls setProgressText. completed dismisses the dialog, reloads the font files and refreshes the
 * list. error dismisses the dialog and shows a toast.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.util.ToastUtils;

/**
 * Desc:文件下载监听器
 */

class FontDownloadListener extends FileDownloadSampleListener {
    final MyFontAdapter adapter;

    FontDownloadListener(MyFontAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);

        // tag 2 holds the position of the font item
        int position = (int) task.getTag(2);
        // Multiplying by 100.0f keeps the math in float. Example: 512000 bytes of a 1024000-byte
        // font gives 50.
        int progress = (int) (soFarBytes * 100.0f / adapter.getItems().get(position).getSize());

        ((Activity) adapter.context).runOnUiThread(ProgressUpdateTask.create(progress));
    }

    static void setProgressText(int progress) {
        ProgressDialogHelper
                .setCancelable(false)
                .setText(progress + "%");
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        super.completed(task);

        // The font files are reloaded before the refresh so that rebound rows see the new file.
        adapter.loadFontFiles();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        ToastUtils.showToast(adapter.context, "保存失败");
        super.error(task, e);
    }
}

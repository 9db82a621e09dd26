package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.util.AppConstants;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Desc:全部字体列表（下载）
 */
public class MyFontAdapter extends BaseRecyclerAdapter<FontInfo> {

    private List<String> fontFiles;

    @Inject
    public MyFontAdapter(@ContextQualifier("Activity") Context context) {
        super(context);
        loadFontFiles();
    }

    /**
     * Re-reads the names of the downloaded font files. A null list (no font folder yet) means none
     * is downloaded.
     */
    public void loadFontFiles() {
        fontFiles = AppConstants.getFileNames(AppConstants.FONT_DIR);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.my_font_item;
    }

    @Override
    public void convertItem(ViewHelper holder, FontInfo item, int position, int rawPosition) {
        Glide.with(context).load(item.getImg_path()).placeholder(R.mipmap.default_img).dontAnimate()
                .into(holder.getImageView(R.id.iv_img));
        holder.getTextView(R.id.tv_font_name).setText(item.getFont_name());
        // Bytes to megabytes with one decimal, e.g. 1572864 gives "1.5M".
        holder.getTextView(R.id.tv_size).setText(String.format(Locale.getDefault(), "%.1f", item.getSize() * 1.0f / 1024 / 1024) + "M");
        // Binding records the download state on the item, which MyFontActivity filters on.
        item.setDownLoad(fontFiles != null && fontFiles.contains(item.getId() + ".ttf"));
        if (item.isDownload()) {
            holder.getTextView(R.id.tv_download).setText("已下载");
            holder.getView(R.id.tv_download).setOnClickListener(null);
        } else {
            holder.getTextView(R.id.tv_download).setText("下载");
            holder.getView(R.id.tv_download).setOnClickListener(FontDownloadClickListener.create(this, item, rawPosition));
        }
    }

    /**
     * Downloads the font to FONT_DIR as "<id>.ttf". Tag 2 carries the position, which
     * FontDownloadListener reads for the font's size.
     */
    final void downloadFont(FontInfo item, int position, View view) {
        ProgressDialogHelper.setCancelable(false).show(context, "下载中");
        FileDownloader.getImpl().create(item.getFont_path())
                .setTag(2, position)
                .setPath(AppConstants.FONT_DIR + item.getId() + ".ttf")
                .setListener(new FontDownloadListener(this))
                .start();
    }
}

/*
 * Lists downloaded fonts so they can be deleted. Each row shows a preview image with center-crop
 * and rounded corners, the font name, its size in megabytes, and a delete button that calls back
 * into deleteFont. deleteFont removes the font's .ttf file under FONT_DIR and then the item,
 * refreshing the list. An exception in either step is caught and printed, and the steps after it
 * are skipped.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.RoundedCornersTransformation;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.util.AppConstants;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Desc:已下载字体管理（删除等）
 */

public class FontManagerAdapter extends BaseRecyclerAdapter<FontInfo>{

	private List<String> fontNames;

	@Inject
	public FontManagerAdapter(@ContextQualifier("Activity") Context context) {
		super(context);
		loadFontNames();
	}
	
    public void loadFontNames() {
		// Names of files found in FONT_DIR. They are loaded at construction and again whenever
		// this method is called.
		fontNames = AppConstants.getFileNames(AppConstants.FONT_DIR);
	}

	@Override
	public int getItemLayout(int viewType) {
		return R.layout.my_font_manager;
	}

	@Override
	public void convertItem(ViewHelper viewHelper, FontInfo model, int adapterPosition, int position) {
		// load the font preview image via Glide, with rounded corners
		Glide.with(context)
				.load(getItems().get(position).getImg_path())
				.placeholder(R.mipmap.default_img)
				.bitmapTransform(new Transformation[]{new CenterCrop(context),
						new RoundedCornersTransformation(context, 5)}).dontAnimate()
				.into(viewHelper.getImageView(R.id.iv_img));

		viewHelper.getTextView(R.id.tv_font_name).setText(getItems().get(position).getFont_name());
		// Example: 3145728 bytes / 1024 / 1024 = 3.0, shown as 3.0M. The default locale may use a
		// comma as the decimal separator.
		float sizePer = getItems().get(position).getSize() * 1.0f / 1024 / 1024;
		viewHelper.getTextView(R.id.tv_size).setText(String.format(Locale.getDefault(), "%.1f", sizePer) + "M");

		viewHelper.getView(R.id.iv_delete).setOnClickListener(DeleteFontClickListener.create(this, model));
	}

	void deleteFont(FontInfo model, View v) {
		try {
			AppConstants.deleteFile(AppConstants.FONT_DIR + model.getId() + ".ttf");
			// Runs only after the file delete returns without throwing, so a failed delete leaves
			// the row in place.
			getItems().remove(model);
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

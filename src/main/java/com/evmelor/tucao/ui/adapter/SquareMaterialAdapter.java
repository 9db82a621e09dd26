/*
 * Binds PictureItem rows for the square material grid. Each bind sizes the content image by the
 * item's stored height over width, loads the small image with Glide, and adds touch color
 * feedback. It also sets a listener that calls openOriginal, which opens the picture screen with
 * the original image and an empty second argument.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.picture.PictureItem;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

import javax.inject.Inject;

public class SquareMaterialAdapter extends BaseRecyclerAdapter<PictureItem> {

  @Inject public SquareMaterialAdapter(@ContextQualifier(value = "Fragment") Context context) {
    super(context);
  }

  // 动态调整 ImageView 的高度
  @Override public void convertItem(ViewHelper helper, PictureItem item, int position,
      int rawPosition) {
    DynamicHeightImageView heightImageView = helper.getView(R.id.iv_content);

    heightImageView.setHeightRatio(item.getS_height() / item.getS_width());
    com.bumptech.glide.Glide.with(context).load(item.getS_img()).dontAnimate().into(helper.getImageView(R.id.iv_content));
    Navigator.addColorFeedback(helper.getImageView(R.id.iv_content));

    // A new listener per bind ties the click to this row's current item, so recycled rows open the
    // right original image.
    helper.getView(R.id.iv_content).setOnClickListener(SquareMaterialClickListener.create(this, item));
  }

  // 打开原始 图片
  void openOriginal(PictureItem item, View view){
    Navigator.openPictureTucao(context, item.getO_img(), "");
  }

  @Override public int getItemLayout(int viewType) {
    return R.layout.square_material_item;
  }

}

/*
 * Adapter for a looping list of marks, each shown either as an image or as text. Rows alternate
 * between left and right alignment by position, and each row shows the image when the item has an
 * image path and the text otherwise.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.model.resource.ImageInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

import javax.inject.Inject;

public class MarkItemAdapter extends BaseRecyclerAdapter<ImageInfo> {


    @Inject
    public MarkItemAdapter(@ContextQualifier(value = "Activity") Context context) {
        super(context);
    }


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.dmark_item;
    }

    @Override
    public void convertItem(ViewHelper helper, ImageInfo item, int adapterPosition, int position) {
        // Even positions align left and pin the image to the start; odd positions align right and
        // pin it to the end, e.g. position 3 goes right.
        if(position%2==0){
            helper.getRelativeLayout(R.id.rl_root).setGravity(Gravity.LEFT);
            helper.getImageView(R.id.iv_mark).setScaleType(ImageView.ScaleType.FIT_START);
        }else{
            helper.getRelativeLayout(R.id.rl_root).setGravity(Gravity.RIGHT);
            helper.getImageView(R.id.iv_mark).setScaleType(ImageView.ScaleType.FIT_END);
        }
        // TextUtils.isEmpty counts both null and "" as empty, so either case falls back to the
        // text. Both visibilities are set in each branch because a recycled row may still show the
        // other kind.
        if(!TextUtils.isEmpty(getItems().get(position).getImg_path())){
            helper.getTextView(R.id.tv_mark).setVisibility(View.GONE);
            helper.getImageView(R.id.iv_mark).setVisibility(View.VISIBLE);
            // dontTransform keeps Glide from applying its own transformation, leaving placement to
            // the FIT_START or FIT_END set above.
            com.bumptech.glide.Glide.with(context).load(getItems().get(position).getImg_path()).dontTransform().into(helper.getImageView(R.id.iv_mark));
        }else{
            helper.getTextView(R.id.tv_mark).setVisibility(View.VISIBLE);
            helper.getImageView(R.id.iv_mark).setVisibility(View.GONE);
            helper.getTextView(R.id.tv_mark).setText(getItems().get(position).getText());
        }
    }

    /**
     * Reports Integer.MAX_VALUE while any item is held, so the list goes round; 0 when none is.
     */
    @Override
    public int getItemCount() {
        return getItems().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}

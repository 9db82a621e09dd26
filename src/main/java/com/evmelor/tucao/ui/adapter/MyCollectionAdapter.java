package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.common.PictureInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of collected posts. Outside edit mode a tap opens the post; in edit mode a tap marks or
 * unmarks it for deletion.
 */
public class MyCollectionAdapter extends BaseRecyclerAdapter<PictureInfo> {
    private boolean editMode;
    private List<PictureInfo> deleteCollection = new ArrayList<>();

    @Inject
    public MyCollectionAdapter(@ContextQualifier("Activity") Context context) {
        super(context);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Entering or leaving edit mode starts a new, empty selection and redraws every row.
     */
    public void setEdit(boolean editMode) {
        this.editMode = editMode;
        deleteCollection = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The posts marked for deletion, in the order they were marked.
     */
    public List<PictureInfo> getDeleteCollection() {
        return deleteCollection;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.my_collection_item;
    }

    @Override
    public void convertItem(ViewHelper holder, PictureInfo item, int position, int rawPosition) {
        DynamicHeightImageView imageView = holder.getView(R.id.iv_content);
        // A ratio of 1 makes the pictures square.
        imageView.setHeightRatio(1);
        Glide.with(context).load(item.getImg_path()).placeholder(R.mipmap.default_img).dontAnimate().centerCrop().into(imageView);
        holder.getView(R.id.iv_select).setVisibility(editMode && deleteCollection.contains(item) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rl_item).setOnClickListener(CollectionItemClickListener.create(this, item, position));
    }

    final void onItemClick(PictureInfo item, int position, View view) {
        if (editMode) {
            if (deleteCollection.contains(item)) {
                deleteCollection.remove(item);
            } else {
                deleteCollection.add(item);
            }
            notifyItemChanged(position);
        } else {
            Navigator.openPostDetails(context, item.getUpload_id(), item.getExtras());
        }
    }
}

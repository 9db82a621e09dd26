/*
 * Grid adapter for font choices shown as square tiles. It reads the font file names from the font
 * directory once, at construction. In select mode it uses those names to mark each FontInfo as
 * downloaded or to show its size; outside select mode each tile shows an enable icon instead.
 * setSelectPosition sets the highlighted tile and turning select mode off clears it; both refresh
 * the whole list.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.util.AppConstants;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FontAdapter extends BaseRecyclerAdapter<FontInfo> {
    /**
     * Side of each square tile in pixels; it stays 0 until setLayoutHeight is called.
     */
    private int layoutHeight;
    private int selectedPosition = -1;
    private boolean selectEnabled = false;
    private  List<String> fontFiles;

    @Inject
    public FontAdapter(@ContextQualifier(value = "Activity") Context context) {
        super(context);
        loadFontFiles();
    }

    public void loadFontFiles(){
        // A null result leaves fontFiles null, which convertItem treats as no font downloaded.
        // Otherwise a fixed name is put at index 0, so that file always counts as present.
        fontFiles= AppConstants.getFileNames(AppConstants.FONT_DIR) ;
        if(fontFiles!=null) {
            fontFiles.add(0, "huakang.ttf");
        }
        Log.i("file",String.valueOf(fontFiles));
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setSelectEnable(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
        if (!selectEnabled) {
            // -1 matches no position, so nothing stays highlighted; setSelectPosition also
            // refreshes the list.
            setSelectPosition(-1);
        } else {
            notifyDataSetChanged();
        }
    }

    public boolean getSelectEnable() {
        return selectEnabled;
    }

    public void setSelectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.font_item;
    }

    @Override
    public void convertItem(ViewHelper holder, FontInfo item, int adapterPosition, int position) {

        // A tile is highlighted only when select mode is on, so a stored position has no effect
        // while select mode is off.
        if (position == selectedPosition && selectEnabled) {
            holder.getView(R.id.fl_square).setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.getView(R.id.fl_square).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        ViewGroup.LayoutParams lp = holder.getView(R.id.fl_square).getLayoutParams();
        lp.height = layoutHeight;
        lp.width = layoutHeight;
        holder.getView(R.id.fl_square).setLayoutParams(lp);
        holder.getTextView(R.id.tv_font_name).setText(item.getFont_name());

        // A nonzero image resource id takes precedence over the image path.
        com.bumptech.glide.Glide.with(context).load((item.getImg_res() != 0) ? item.getImg_res() : item.getImg_path()).dontAnimate().into(holder.getImageView(R.id.iv_font));
        if(selectEnabled) {
            // A font counts as downloaded when a file named after its id exists, e.g. id 12 needs
            // "12.ttf"; the result is also written back into the FontInfo during binding.
            if(fontFiles!=null&&fontFiles.size()>0&&fontFiles.contains(item.getId()+".ttf")){
                holder.getView(R.id.rl_exist).setVisibility(View.GONE);
                item.setDownLoad(true);
            }else{
                item.setDownLoad(false);
                holder.getView(R.id.rl_exist).setVisibility(View.VISIBLE);
                // Divides the size by 1024 twice and keeps one decimal, e.g. 3145728 gives "3.0M";
                // the default locale may use a comma as the separator.
                holder.getTextView(R.id.tv_size).setText(String.format(Locale.getDefault(),"%.1f",item.getSize()*1.0/1024/1024)+"M");
            }
            holder.getImageView(R.id.iv_enable).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.rl_exist).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_enable).setVisibility(View.VISIBLE);
        }
    }
}

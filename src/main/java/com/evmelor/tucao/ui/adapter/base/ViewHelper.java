/*
 * Caches a row's child views by id so that repeated binds skip findViewById. get reuses the helper
 * stored in the view's tag, or creates one and stores it there. getView checks the SparseArray
 * first and fills it on a miss, and the typed getters and setText all go through getView.
 */
package com.evmelor.tucao.ui.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHelper {
    private SparseArray<View> views;//存放控件
    private View convertView;   // 布局文件

    public static ViewHelper get(View view) {
        ViewHelper helper = (ViewHelper) view.getTag();
        if (helper == null) {
            helper = new ViewHelper(view);
            view.setTag(helper);
        }
        return helper;
    }

    /**
     * The tag set here is overwritten with the helper right after construction in get, and later
     * get calls read that helper back.
     */
    private ViewHelper(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
        convertView.setTag(views);
    }

    public <T extends View> T getView(int id){
        View view = views.get(id);
        if(view == null){
            // A miss stores whatever findViewById returns, including null, so an id that is not in
            // the row is looked up again on the next call.
            view = convertView.findViewById(id);
            views.put(id,view);
        }
        // The cast is unchecked, so asking for the wrong view type fails only where the result is
        // used.
        return (T)view;
    }

    public View getConvertView() {
        return convertView;
    }

    public TextView getTextView(int id){
        return getView(id);
    }

    public RelativeLayout getRelativeLayout(int id){
        return getView(id);
    }

    public Button getButton(int id){
        return getView(id);
    }

    public ImageView getImageView(int id){
        return getView(id);
    }

    public void setText(int id, CharSequence charSequence) {
        getTextView(id).setText(charSequence);
    }
}

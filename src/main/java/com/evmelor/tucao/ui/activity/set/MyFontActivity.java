/*
 * Font management screen with two views of the same data in one RecyclerView. init loads the font
 * files into the full-list adapter, attaches it and requests the font list, which arrives in
 * showFonts. The operation button swaps the list between the full-list adapter and a second
 * adapter that holds only downloaded fonts. The editing flag records which adapter is attached.
 */
package com.evmelor.tucao.ui.activity.set;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.ResultListCallback;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.presenter.ListPresenter;
import com.evmelor.tucao.ui.adapter.FontManagerAdapter;
import com.evmelor.tucao.ui.adapter.MyFontAdapter;
import com.evmelor.tucao.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFontActivity extends BaseActivity implements ResultListCallback
{
    @Inject ListPresenter fontPresenter;
    @Inject MyFontAdapter fontAdapter;
    /**
     * The second adapter; it is shown while editing and holds only fonts whose isDownload is true.
     */
    @Inject FontManagerAdapter selectedFontAdapter;
    @Bind(R.id.app_bar) AppBarLayout barLayout;
    @Bind(R.id.rv_list) RecyclerView rvList;
    @Bind(R.id.tv_op) TextView tvOp;
    /**
     * False while fontAdapter is attached, true while selectedFontAdapter is; opration flips it
     * after each swap.
     */
    private boolean editing;

    @Override public int getLayout()
    {
        return R.layout.activity_my_font;
    }

    @Override public void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        initComponent(this).inject(this);
        // Registers this activity with the presenter as its callback target before loadList is
        // called.
        fontPresenter.setControllerView(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("字体管理");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        fontAdapter.loadFontFiles();
        rvList.setAdapter(fontAdapter);
        fontPresenter.loadList();
    }

    @Override public void showFonts(List<FontInfo> list)
    {
        // Only the first entry is logged, and only for a non-empty list so that get(0) cannot
        // throw.
        if (!list.isEmpty()) Log.d("MyFontActivity", list.get(0).toString());
        fontAdapter.replaceItems(list);
    }

    // Switches between the full font list and the list of downloaded fonts
    @OnClick(R.id.tv_op) public void opration()
    {
        if(editing)
        {
            tvOp.setText("编辑");
            // Leaving editing reloads the font files and reattaches the full-list adapter in place
            // of the filtered one.
            fontAdapter.loadFontFiles();
            rvList.setAdapter(fontAdapter);
            fontAdapter.notifyDataSetChanged();
        }
        else
        {
            tvOp.setText("取消");
            // Builds the filtered list: for example, four fonts of which two are downloaded give a
            // two-item list for the second adapter.
            List<FontInfo> selected = new ArrayList<>();
            for(FontInfo font : fontAdapter.getItems())
                if(font.isDownload())
                    selected.add(font);
            selectedFontAdapter.replaceItems(selected);
            // fontAdapter keeps its items while detached, so the full list is still there when
            // editing ends.
            rvList.setAdapter(selectedFontAdapter);
            selectedFontAdapter.notifyDataSetChanged();
        }
        // Flipped after either branch, so consecutive taps alternate between the two views.
        editing = !editing;
    }
}

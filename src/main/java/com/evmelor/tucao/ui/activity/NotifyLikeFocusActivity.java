/*
 * Shows a fixed list of praise or follow notifications handed over in the intent, reusing the
 * notify layout with its clear icon hidden. The type extra picks the title and the adapter type.
 * The data extra fills the list; when it is empty, the empty view is shown instead.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.ui.adapter.NotifyDetailAdapter;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.ListUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotifyLikeFocusActivity extends BaseActivity {
    /**
     * Type values for TYPE_KEY. A missing extra defaults to TYPE_PRAISE, and any value other than
     * 10 gets the follow title.
     */
    public static final int TYPE_PRAISE = 10;
    public static final int TYPE_FOLLOW = 11;
    public static final String TYPE_KEY = "type";
    public static final String DATA_KEY = "data";
    @Inject
    NotifyDetailAdapter notifyAdapter;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.rl_none)
    View rlNoe;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.iv_clear_notify)
    ImageView imageView;

    @Override
    public int getLayout() {
        return R.layout.activity_notify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initComponent(this).inject(this);
        imageView.setVisibility(View.GONE);
        adaptStatusBar(appBar);
        int type = getIntent().getIntExtra(TYPE_KEY, TYPE_PRAISE);
        if (type == TYPE_PRAISE)
            setToolbarTitle("赞了我的");
        else
            setToolbarTitle("关注我的");
        notifyAdapter.setType(type);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(notifyAdapter);
        refreshLayout.setPtrHandler(new NotifyLikeFocusRefreshHandler(this));
        refreshLayout.setPullToRefresh(false);
        // With an empty data list, rl_none shows and the list hides. Otherwise the list is read
        // from the intent again and passed to updateItems.
        if (ListUtils.isEmpty(getIntent().getParcelableArrayListExtra(DATA_KEY))) {
            rlNoe.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rlNoe.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            ArrayList data = getIntent().getParcelableArrayListExtra(DATA_KEY);
            notifyAdapter.updateItems(data);
        }
    }
}

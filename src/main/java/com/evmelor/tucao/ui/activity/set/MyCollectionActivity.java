/*
 * Shows the user's collected pictures in a four-column grid and lets them be batch-deleted. init
 * injects dependencies, registers the activity with the presenter and issues the first request;
 * items arrive through showList. The operation button drives a two-step edit mode: the first tap
 * enters it, and the next tap leaves it or sends the adapter's selection to the presenter. When a
 * deletion is sent, a progress dialog stays open until onDeleteResult closes it.
 */
package com.evmelor.tucao.ui.activity.set;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evmelor.R;
import com.evmelor.tucao.callback.ListOrFlagCallback;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.common.PictureInfo;
import com.evmelor.tucao.presenter.MessageDeletePresenter;
import com.evmelor.tucao.ui.adapter.MyCollectionAdapter;
import com.evmelor.tucao.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class MyCollectionActivity extends BaseActivity implements ListOrFlagCallback
{
    /**
     * Filled by MyCollectionInjector; this activity is registered with it as its controller view
     * in init.
     */
    @Inject MessageDeletePresenter collectionPresenter;
    @Inject MyCollectionAdapter adapter;
    @Inject UserPrefs userManager;
    @Bind(R.id.app_bar) AppBarLayout barLayout;
    @Bind(R.id.rv_list) RecyclerView rvList;
    @Bind(R.id.tv_op) TextView tvOpration;

    @Override public int getLayout()
    {
        return R.layout.activity_my_collection;
    }

    @Override public void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // Injection has to come first, because the presenter, adapter and prefs fields used below
        // are null until it runs.
        initComponent(this).inject(this);
        collectionPresenter.setControllerView(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("我的收藏");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // The first presenter request at startup, passing the stored user id and the string "1".
        collectionPresenter.deleteMessage(userManager.getUserId(), "1");
    }

    @Override public void showList(List<PictureInfo> list)
    {
        // Replaces rather than appends, so each delivery shows exactly the given list.
        adapter.replaceItems(list);
    }

    /**
     * Runs after a batch delete. It closes the progress dialog opened in op() and always leaves
     * edit mode, but removes items locally only when success is true.
     */
    @Override public void onDeleteResult(boolean success)
    {
        ProgressDialogHelper.setCancelable(false).dismiss();
        if(success)
            adapter.getItems().removeAll(adapter.getDeleteCollection());
        tvOpration.setText("编辑");
        // op only sends a deletion while in edit mode, so toggling here turns edit mode off.
        adapter.setEdit(!adapter.isEditMode());
    }

    @OnClick(R.id.tv_op) public void op()
    {
        // Edit mode: this tap either leaves it or submits the selection. Outside edit mode the tap
        // only enters it.
        if(adapter.isEditMode())
        {
            // A null or empty selection counts as nothing to delete, so the tap just leaves edit
            // mode without calling the presenter.
            if(adapter.getDeleteCollection() == null || adapter.getDeleteCollection().size() <= 0)
            {
                tvOpration.setText("编辑");
                adapter.setEdit(!adapter.isEditMode());
            }
            else
            {
                // Edit mode stays on until onDeleteResult, which also closes the dialog opened
                // next.
                collectionPresenter.deleteMessages(adapter.getDeleteCollection());
                // Not cancelable, so the user cannot close it before the result comes back.
                ProgressDialogHelper.setCancelable(false).show(this, "请稍候");
            }
        }
        else
        {
            // The label switches to delete, so the next tap submits whatever is selected.
            tvOpration.setText("删除");
            adapter.setEdit(!adapter.isEditMode());
        }
    }
}

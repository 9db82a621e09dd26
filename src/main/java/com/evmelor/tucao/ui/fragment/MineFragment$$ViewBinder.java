/*
 * Binds MineFragment's six view fields and connects the iv_notice and iv_setting click handling.
 * Each of the two clickable views gets its own MineClickListener, which forwards to the fragment's
 * click method. iv_setting is only looked up to attach a listener and has no field. unbind clears
 * the six fields but leaves the listeners on their views.
 */
package com.evmelor.tucao.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    public MineFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field \'refreshLayout\'"), R.id.refresh_layout, "field \'refreshLayout\'");
        target.tvUserNickname = finder.castView(finder.findRequiredView(source, R.id.tv_user_nickname, "field \'tvUserNickname\'"), R.id.tv_user_nickname, "field \'tvUserNickname\'");
        // One lookup serves both the ivNotice field and the listener; the label names both uses,
        // so a missing id reports both.
        View view = finder.findRequiredView(source, R.id.iv_notice, "field \'ivNotice\' and method \'click\'");
        target.ivNotice = finder.castView(view, R.id.iv_notice, "field \'ivNotice\'");
        // Passing the target lets the listener call its click(View); the click handler switches on
        // the view id to tell the two buttons apart.
        view.setOnClickListener(new MineClickListener(this, target));
        target.rlBar = finder.castView(finder.findRequiredView(source, R.id.rl_bar, "field \'rlBar\'"), R.id.rl_bar, "field \'rlBar\'");
        target.tvNotify = finder.castView(finder.findRequiredView(source, R.id.tv_notify, "field \'tvNotify\'"), R.id.tv_notify, "field \'tvNotify\'");
        // The same local is reused. iv_setting is required, but only its listener is attached, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_setting, "method \'click\'");
        view.setOnClickListener(new MineClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.rvList = null;
        target.refreshLayout = null;
        target.tvUserNickname = null;
        target.ivNotice = null;
        target.rlBar = null;
        target.tvNotify = null;
    }
}

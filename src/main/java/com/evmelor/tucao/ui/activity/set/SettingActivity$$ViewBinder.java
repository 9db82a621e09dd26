/*
 * Butter Knife view binder for SettingActivity. bind stores five views in the activity's fields
 * and attaches one listener class to each of the eight clickable rows, each built with this binder
 * and the activity. Two rows, collection and logout, are both stored and wired, because the
 * activity also changes their visibility. unbind clears only the stored fields.
 */
package com.evmelor.tucao.ui.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.evmelor.R;

public class SettingActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.set.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.app_bar, "field 'barLayout'");
    // The message names the field and the method, so a missing id shows which binding needed it.
    view = finder.findRequiredView(source, R.id.rl_my_collection, "field 'rlMyCollection' and method 'onClick'");
    target.rlMyCollection = finder.castView(view, R.id.rl_my_collection, "field 'rlMyCollection'");
    view.setOnClickListener(new SettingCollectionClickListener(this, target));
    // Display only; its text is set later from SettingActivity's cache size and cache clearing
    // callbacks.
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onClick'");
    target.rlLogout = finder.castView(view, R.id.rl_logout, "field 'rlLogout'");
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    // From here on the rows have no field: only a click listener is attached, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_splash, "method 'onClick'");
    view.setOnClickListener(new SettingSplashClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_my_font, "method 'onClick'");
    view.setOnClickListener(new SettingFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_my_collect_people, "method 'onClick'");
    view.setOnClickListener(new SettingFollowingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_my_tucao, "method 'onClick'");
    view.setOnClickListener(new SettingTuCaoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "method 'onClick'");
    view.setOnClickListener(new SettingCleanCacheClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    view.setOnClickListener(new SettingUpdateClickListener(this, target));
  }

  /**
   * Only the five stored fields are nulled; all eight listeners remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.barLayout = null;
    target.rlMyCollection = null;
    target.tvCacheSize = null;
    target.rlLogout = null;
    target.tvVersion = null;
  }
}

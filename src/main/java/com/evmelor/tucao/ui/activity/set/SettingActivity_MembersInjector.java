/*
 * Injects SettingActivity's dependencies: first the inherited BaseActivity members through the
 * base injector, then the userManager field from the UserPrefs provider.
 */
package com.evmelor.tucao.ui.activity.set;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<UserPrefs> helperProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector, Provider<UserPrefs> helperProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails on first use inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first so that superclass state is in place before the subclass field; each
    // injection calls get() on the provider again.
    baseMembersInjector.injectMembers(instance);
    instance.userManager = helperProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector, Provider<UserPrefs> helperProvider) {
    return new SettingActivity_MembersInjector(baseMembersInjector, helperProvider);
  }
}

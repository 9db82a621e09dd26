/*
 * Fills the injected fields of a MineFragment. The base-class injector runs first, then the
 * presenter, loginHelper and adapter fields are each set from their own Provider. The constructor
 * only stores the four sources, and create is a static factory that does the same. Nothing is
 * fetched until injectMembers is called.
 */
package com.evmelor.tucao.ui.fragment;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.UserInfoFragmentPresenter;
import com.evmelor.tucao.ui.adapter.UserInfoAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final MembersInjector<BaseRecyclerEventFragment> baseInjector;
  private final Provider<UserInfoFragmentPresenter> presenterProvider;
  private final Provider<UserPrefs> helperProvider;
  private final Provider<UserInfoAdapter> adapterProvider;

  public MineFragmentMembersInjector(
      MembersInjector<BaseRecyclerEventFragment> baseInjector,
      Provider<UserInfoFragmentPresenter> presenterProvider,
      Provider<UserPrefs> helperProvider,
      Provider<UserInfoAdapter> adapterProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored as is and fails later, at the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own, so the base-class state is in place
    // before the presenter, helper and adapter are assigned.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.loginHelper = helperProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<MineFragment> create(
      MembersInjector<BaseRecyclerEventFragment> baseInjector,
      Provider<UserInfoFragmentPresenter> presenterProvider,
      Provider<UserPrefs> helperProvider,
      Provider<UserInfoAdapter> adapterProvider) {
    return new MineFragmentMembersInjector(
        baseInjector, presenterProvider, helperProvider, adapterProvider);
  }
}

/*
 * Fills FollowPostFragment's injected fields for Dagger. The constructor stores the parent
 * injector and three providers; its asserts check them for null only when assertions are enabled.
 * injectMembers rejects null, runs the BaseRecyclerEventFragment injector first so inherited
 * members are ready, then sets presenter, adapter and loginHelper from their providers. Each
 * injection calls get() again, so whether instances are shared depends on the providers passed in.
 */
package com.evmelor.tucao.ui.fragment;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.FollowPresenter;
import com.evmelor.tucao.ui.adapter.TopicDetailsAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowPostFragment_MembersInjector implements MembersInjector<FollowPostFragment> {
  private final MembersInjector<BaseRecyclerEventFragment> parentInjector;
  private final Provider<FollowPresenter> presenterProvider;
  private final Provider<TopicDetailsAdapter> adapterProvider;
  private final Provider<UserPrefs> loginHelperProvider;

  public FollowPostFragment_MembersInjector(
      MembersInjector<BaseRecyclerEventFragment> parentInjector,
      Provider<FollowPresenter> presenterProvider,
      Provider<TopicDetailsAdapter> adapterProvider,
      Provider<UserPrefs> loginHelperProvider) {    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert loginHelperProvider != null;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public void injectMembers(FollowPostFragment instance) {
    // Injecting into null throws a NullPointerException right away instead of failing partway
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.loginHelper = loginHelperProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor with the same four arguments.
   */
  public static MembersInjector<FollowPostFragment> create(
      MembersInjector<BaseRecyclerEventFragment> parentInjector,
      Provider<FollowPresenter> presenterProvider,
      Provider<TopicDetailsAdapter> adapterProvider,
      Provider<UserPrefs> loginHelperProvider) {  
      return new FollowPostFragment_MembersInjector(
      parentInjector, presenterProvider, adapterProvider, loginHelperProvider);
  }
}

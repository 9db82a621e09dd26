/*
 * Dagger members injector for MyCollectionActivity. injectMembers first runs the BaseActivity
 * injector so inherited fields are set, then fills the presenter, adapter and user prefs fields
 * from their providers. Each call asks every provider again, so whether instances are shared
 * depends on how those providers are scoped. create is a static factory that just wraps the
 * constructor.
 */
package com.evmelor.tucao.ui.activity.set;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.MessageDeletePresenter;
import com.evmelor.tucao.ui.adapter.MyCollectionAdapter;
import com.evmelor.tucao.ui.base.BaseActivity;

import javax.inject.Provider;

public final class MyCollectionInjector implements MembersInjector<MyCollectionActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<MessageDeletePresenter> presenterProvider;
  private final Provider<MyCollectionAdapter> adapterProvider;
  private final Provider<UserPrefs> userManagerProvider;

  public MyCollectionInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<MessageDeletePresenter> presenterProvider,
      Provider<MyCollectionAdapter> adapterProvider,
      Provider<UserPrefs> userManagerProvider) {
    // Java asserts run only when enabled, so with assertions off a null provider is stored and
    // fails only later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(MyCollectionActivity instance) {
    // Fails early with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    baseInjector.injectMembers(instance);
    instance.collectionPresenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<MyCollectionActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<MessageDeletePresenter> presenterProvider,
      Provider<MyCollectionAdapter> adapterProvider,
      Provider<UserPrefs> userManagerProvider) {  return new MyCollectionInjector(
      baseInjector, presenterProvider, adapterProvider, userManagerProvider);
  }
}

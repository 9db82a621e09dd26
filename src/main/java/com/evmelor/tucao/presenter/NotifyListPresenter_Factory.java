/*
 * Builds a NotifyListPresenter for dependency injection. The get method draws the notification
 * API, activity context, lifecycle provider and user preferences from their providers in the
 * constructor's order. It then builds the presenter and runs member injection on the finished
 * instance.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.api.NotifyApi;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import android.content.Context;

import javax.inject.Provider;

public final class NotifyListPresenter_Factory implements dagger.internal.Factory<NotifyListPresenter> {
  private final dagger.MembersInjector<NotifyListPresenter> membersInjector;
  private final Provider<NotifyApi> dataSourceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider;
  private final Provider<UserPrefs> userStoreProvider;

  public NotifyListPresenter_Factory(
      dagger.MembersInjector<NotifyListPresenter> membersInjector,
      Provider<NotifyApi> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> userStoreProvider) {
    // These checks are asserts and run only with assertions enabled, so in a normal build a null
    // provider is stored and fails only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public NotifyListPresenter get() {
    // The providers are asked on every get, so two presenters may or may not share dependencies,
    // depending on how each provider is scoped.
    NotifyListPresenter instance =
        new NotifyListPresenter(
            dataSourceProvider.get(),
            contextProvider.get(),
            lifecycleProvider.get(),
            userStoreProvider.get());
    // Member injection runs after the constructor, which has already set page to 1 and stored all
    // four dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<NotifyListPresenter> create(
      dagger.MembersInjector<NotifyListPresenter> membersInjector,
      Provider<NotifyApi> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> userStoreProvider) {
    return new NotifyListPresenter_Factory(
        membersInjector, dataSourceProvider, contextProvider, lifecycleProvider, userStoreProvider);
  }
}

/*
 * Dagger factory for UserInfoPresenter: get() reads one value from each provider, passes them to
 * the constructor, then runs the members injector on the new object before returning it. create is
 * a static wrapper around the constructor.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<UserRepository> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLifecycleProvider> lifecycleProvider;

  private final Provider<UserPrefs> helperProvider;

  /**
   * Providers are stored, not their values, so nothing is fetched until get() runs.
   */
  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<UserRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> helperProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored and fails
    // with a NullPointerException when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Each call builds a new presenter in the order repository, context, lifecycle provider,
    // prefs; the context fills the parameter the constructor marks with the "Activity" qualifier.
    UserInfoPresenter instance =
        new UserInfoPresenter(
            apiProvider.get(),
            contextProvider.get(),
            lifecycleProvider.get(),
            helperProvider.get());
    // Member injection needs the finished instance, so it runs after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<UserRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> helperProvider) {
    return new UserInfoPresenterFactory(
        membersInjector, apiProvider, contextProvider, lifecycleProvider, helperProvider);
  }
}

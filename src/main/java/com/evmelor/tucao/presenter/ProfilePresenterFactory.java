/*
 * Dagger factory that builds a UserPresenter: get() pulls one value from each of its five
 * providers, passes them to the constructor, then runs the members injector on the new object
 * before returning it. create is a static shortcut to the constructor taking the same arguments in
 * the same order.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserApi;
import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLifecycleProvider> lifecycleProvider;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> sessionProvider;

  private final Provider<UserPrefs> helperProvider;

  /**
   * Every provider is kept rather than its value, so values are fetched only when get() runs, once
   * per call.
   */
  public ProfilePresenterFactory(
      MembersInjector<UserPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserApi> apiProvider,
      Provider<UserRepository> sessionProvider,
      Provider<UserPrefs> helperProvider) {
    // The null checks are assert statements and run only when assertions are enabled; otherwise a
    // null argument is stored and fails as a NullPointerException when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserPresenter get() {
    // Each call creates a new UserPresenter, with arguments in the order context, lifecycle
    // provider, UserApi, UserRepository, prefs.
    UserPresenter instance =
        new UserPresenter(
            contextProvider.get(),
            lifecycleProvider.get(),
            apiProvider.get(),
            sessionProvider.get(),
            helperProvider.get());
    // Members injection needs the finished instance, so it comes after construction; any injected
    // members of UserPresenter are not yet set while its constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory<UserPresenter>.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider,
      Provider<UserApi> apiProvider,
      Provider<UserRepository> sessionProvider,
      Provider<UserPrefs> helperProvider) {
    return new ProfilePresenterFactory(
        membersInjector, contextProvider, lifecycleProvider, apiProvider, sessionProvider, helperProvider);
  }
}

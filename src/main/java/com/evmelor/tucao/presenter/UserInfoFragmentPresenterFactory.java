/*
 * Dagger factory for UserInfoFragmentPresenter: get() takes one value from each provider, calls
 * the presenter's injectable constructor with them and then applies the members injector before
 * returning. create is a static wrapper around the constructor, and each get() call builds a new
 * presenter.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserInfoFragmentPresenterFactory implements Factory<UserInfoFragmentPresenter> {
  private final MembersInjector<UserInfoFragmentPresenter> membersInjector;

  private final Provider<UserRepository> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentLifecycleProvider> lifecycleProvider;

  private final Provider<UserPrefs> helperProvider;

  /**
   * Keeps providers instead of values, so nothing is fetched until get() runs.
   */
  public UserInfoFragmentPresenterFactory(
      MembersInjector<UserInfoFragmentPresenter> membersInjector,
      Provider<UserRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<FragmentLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> helperProvider) {
    // The asserts check only when assertions are enabled; with them off, a null argument is stored
    // and fails as a NullPointerException at the first get().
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
  public UserInfoFragmentPresenter get() {
    // Arguments follow the presenter constructor's order: repository, context, lifecycle provider,
    // prefs; the context fills the parameter the constructor marks with the "Fragment" qualifier.
    UserInfoFragmentPresenter instance =
        new UserInfoFragmentPresenter(
            apiProvider.get(),
            contextProvider.get(),
            lifecycleProvider.get(),
            helperProvider.get());
    // Runs after construction, so injected members are not available inside the presenter's
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, typed as Factory<UserInfoFragmentPresenter>.
   */
  public static Factory<UserInfoFragmentPresenter> create(
      MembersInjector<UserInfoFragmentPresenter> membersInjector,
      Provider<UserRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<FragmentLifecycleProvider> lifecycleProvider,
      Provider<UserPrefs> helperProvider) {
    return new UserInfoFragmentPresenterFactory(
        membersInjector, apiProvider, contextProvider, lifecycleProvider, helperProvider);
  }
}

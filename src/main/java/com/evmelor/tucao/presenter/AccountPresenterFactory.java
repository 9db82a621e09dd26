/*
 * Builds AccountPresenter instances for Dagger. Each get() pulls a fresh value from each of the
 * four providers and passes them to the constructor in the order UserPrefs, UserApi, Context,
 * FragmentLifecycleProvider. It then runs the members injector on the new object before returning
 * it, so injected fields are filled only after construction.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserApi;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountPresenterFactory
    implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<UserPrefs> viewProvider;

  private final Provider<UserApi> serviceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentLifecycleProvider> lifecycleProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserPrefs> viewProvider,
      Provider<UserApi> serviceProvider,
      Provider<Context> contextProvider,
      Provider<FragmentLifecycleProvider> lifecycleProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AccountPresenter get() {  
    AccountPresenter instance = new AccountPresenter(
        viewProvider.get(), serviceProvider.get(), contextProvider.get(), lifecycleProvider.get());
    // Member injection must follow construction, because it needs the instance that the
    // constructor produced.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that Dagger code can call; it passes the same arguments unchanged to the
   * constructor.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserPrefs> viewProvider,
      Provider<UserApi> serviceProvider,
      Provider<Context> contextProvider,
      Provider<FragmentLifecycleProvider> lifecycleProvider) {    return new AccountPresenterFactory(membersInjector, viewProvider, serviceProvider, contextProvider, lifecycleProvider);
  }
}

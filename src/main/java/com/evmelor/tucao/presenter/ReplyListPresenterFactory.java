/*
 * Builds ReplyListPresenter instances for Dagger. Each get() takes a fresh Context, UserRepository
 * and ActivityLifecycleProvider from the providers, passes them to the constructor in that order,
 * and then runs member injection on the new instance.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserRepository;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReplyListPresenterFactory
    implements Factory<ReplyListPresenter> {
  private final MembersInjector<ReplyListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> serviceProvider;

  private final Provider<ActivityLifecycleProvider> lifecycleProvider;

  public ReplyListPresenterFactory(
      MembersInjector<ReplyListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UserRepository> serviceProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider) {  
    // These checks run only with Java assertions enabled; otherwise a null provider fails later,
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ReplyListPresenter get() {  
    // Argument order must match the constructor: Context, then UserRepository, then lifecycle
    // provider.
    ReplyListPresenter instance = new ReplyListPresenter(
        contextProvider.get(), serviceProvider.get(), lifecycleProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point; it passes the same arguments unchanged to the constructor.
   */
  public static Factory<ReplyListPresenter> create(
      MembersInjector<ReplyListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UserRepository> serviceProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider) {    return new ReplyListPresenterFactory(membersInjector, contextProvider, serviceProvider, lifecycleProvider);
  }
}

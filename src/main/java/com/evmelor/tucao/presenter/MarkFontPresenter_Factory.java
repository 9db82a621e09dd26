/*
 * Builds a MarkFontPresenter for dependency injection. Each get call pulls a material API, an
 * activity context and a lifecycle provider from their providers, constructs the presenter, then
 * runs member injection on it.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.MaterialApi;

import javax.inject.Provider;

public final class MarkFontPresenter_Factory implements dagger.internal.Factory<MarkFontPresenter> {
  private final dagger.MembersInjector<MarkFontPresenter> membersInjector;
  private final Provider<MaterialApi> fontServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider;

  public MarkFontPresenter_Factory(
      dagger.MembersInjector<MarkFontPresenter> membersInjector,
      Provider<MaterialApi> fontServiceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider) {
    // The null checks are asserts, so they only run with assertions enabled; without them a null
    // provider is kept and fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fontServiceProvider != null;
    this.fontServiceProvider = fontServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MarkFontPresenter get() {
    // Provider values are passed in the constructor's order: material API, context, lifecycle.
    // Nothing is cached here, so each get may receive new instances, depending on the providers'
    // scopes.
    MarkFontPresenter instance =
        new MarkFontPresenter(
            fontServiceProvider.get(), contextProvider.get(), lifecycleProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<MarkFontPresenter> create(
      dagger.MembersInjector<MarkFontPresenter> membersInjector,
      Provider<MaterialApi> fontServiceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.ActivityLifecycleProvider> lifecycleProvider) {
    return new MarkFontPresenter_Factory(
        membersInjector, fontServiceProvider, contextProvider, lifecycleProvider);
  }
}

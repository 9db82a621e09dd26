package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.MaterialApi;

import javax.inject.Provider;

/**
 * Builds a new MarkFontPresenter on every get(). Nothing is cached here.
 */
public final class MarkFontPresenter_Factory implements a.a.d_2<MarkFontPresenter> {
  private final a.d_2<MarkFontPresenter> membersInjector;
  private final Provider<MaterialApi> fontServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<com.trello.rxlifecycle.b_2> lifecycleProvider;

  public MarkFontPresenter_Factory(
      a.d_2<MarkFontPresenter> membersInjector,
      Provider<MaterialApi> fontServiceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.b_2> lifecycleProvider) {
    // These checks run only when assertions are enabled.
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
    // Arguments follow the constructor's order: font service, context, then lifecycle.
    MarkFontPresenter instance =
        new MarkFontPresenter(
            fontServiceProvider.get(), contextProvider.get(), lifecycleProvider.get());
    membersInjector.a(instance);
    return instance;
  }

  public static a.a.d_2<MarkFontPresenter> create(
      a.d_2<MarkFontPresenter> membersInjector,
      Provider<MaterialApi> fontServiceProvider,
      Provider<Context> contextProvider,
      Provider<com.trello.rxlifecycle.b_2> lifecycleProvider) {
    return new MarkFontPresenter_Factory(
        membersInjector, fontServiceProvider, contextProvider, lifecycleProvider);
  }
}

/*
 * Dagger factory for SquareFindAdapter: get draws a context, a UserListPresenter and UserPrefs
 * from the providers and constructs the adapter. It then runs the members injector on it before
 * returning, and each call creates a separate instance.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.UserListPresenter;

import javax.inject.Provider;

public final class SquareFindAdapterFactory implements dagger.internal.Factory<SquareFindAdapter> {
  private final dagger.MembersInjector<SquareFindAdapter> delegate;
  private final Provider<Context> contextProvider;
  private final Provider<UserListPresenter> dataProvider;
  private final Provider<UserPrefs> helperProvider;

  public SquareFindAdapterFactory(
      dagger.MembersInjector<SquareFindAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<UserListPresenter> dataProvider,
      Provider<UserPrefs> helperProvider) {  
    // These null checks depend on assertions being enabled; without them a null provider is stored
    // and only fails with a NullPointerException when get calls it.
    assert delegate != null;
    this.delegate = delegate;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SquareFindAdapter get() {  
    SquareFindAdapter instance = new SquareFindAdapter(contextProvider.get(), 
        dataProvider.get(), 
        helperProvider.get());
    // Injection happens after the constructor returns, so injected members cannot be used from
    // within the constructor.
    delegate.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<SquareFindAdapter> create(
      dagger.MembersInjector<SquareFindAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<UserListPresenter> dataProvider,
      Provider<UserPrefs> helperProvider) {
    return new SquareFindAdapterFactory(delegate, contextProvider, dataProvider, helperProvider);
  }
}

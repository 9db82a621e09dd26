/*
 * Dagger factory for SquareMaterialAdapter, which needs only a context: get builds the adapter
 * from the provider's context, then lets the members injector fill in any injected fields before
 * returning it.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class SquareMaterialAdapterFactory
    implements dagger.internal.Factory<SquareMaterialAdapter> {
  private final dagger.MembersInjector<SquareMaterialAdapter> delegate;
  private final Provider<Context> contextProvider;

  public SquareMaterialAdapterFactory(
      dagger.MembersInjector<SquareMaterialAdapter> delegate, Provider<Context> contextProvider) {
    assert delegate != null;
    this.delegate = delegate;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SquareMaterialAdapter get() {
    SquareMaterialAdapter instance = new SquareMaterialAdapter(contextProvider.get());
    // Injection follows construction, so the constructor cannot rely on injected members; each get
    // returns a new adapter.
    delegate.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<SquareMaterialAdapter> create(
      dagger.MembersInjector<SquareMaterialAdapter> delegate, Provider<Context> contextProvider) {
    return new SquareMaterialAdapterFactory(delegate, contextProvider);
  }
}

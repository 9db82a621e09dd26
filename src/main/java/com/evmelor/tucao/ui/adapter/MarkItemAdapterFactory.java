/*
 * Dagger factory that creates a new MarkItemAdapter from the provided context on every get() and
 * then passes it to the members injector, so any injected fields are set after construction.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class MarkItemAdapterFactory implements dagger.internal.Factory<MarkItemAdapter> {
  private final dagger.MembersInjector<MarkItemAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  
  public MarkItemAdapterFactory(dagger.MembersInjector<MarkItemAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null argument is accepted
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public MarkItemAdapter get() {  
    MarkItemAdapter adapter = new MarkItemAdapter(contextProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static dagger.internal.Factory<MarkItemAdapter> create(dagger.MembersInjector<MarkItemAdapter> membersInjector, Provider<Context> contextProvider) {    
    return new MarkItemAdapterFactory(membersInjector, contextProvider);
  }
}

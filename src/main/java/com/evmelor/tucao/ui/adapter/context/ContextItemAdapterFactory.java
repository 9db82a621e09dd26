/*
 * Builds ContextItemAdapter instances on request. get creates the adapter with the context from
 * the provider, then runs the members injector on it before returning it. create is a static
 * shortcut for the constructor.
 */
package com.evmelor.tucao.ui.adapter.context;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextItemAdapterFactory implements Factory<ContextItemAdapter> {
  private final MembersInjector<ContextItemAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public ContextItemAdapterFactory(MembersInjector<ContextItemAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextItemAdapter get() {  
    ContextItemAdapter instance = new ContextItemAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContextItemAdapter> create(MembersInjector<ContextItemAdapter> membersInjector, Provider<Context> contextProvider) {    return new ContextItemAdapterFactory(membersInjector, contextProvider);
  }
}

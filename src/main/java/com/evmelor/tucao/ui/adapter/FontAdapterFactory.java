/*
 * Dagger factory that makes a new FontAdapter on each get() from the provided context, then runs
 * the members injector on it. Building the adapter already reads the font directory, since the
 * constructor calls loadFontFiles.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class FontAdapterFactory implements dagger.internal.Factory<FontAdapter> {
  private final dagger.MembersInjector<FontAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  
  public FontAdapterFactory(dagger.MembersInjector<FontAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public FontAdapter get() {  
    FontAdapter adapter = new FontAdapter(contextProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static dagger.internal.Factory<FontAdapter> create(dagger.MembersInjector<FontAdapter> membersInjector, Provider<Context> contextProvider) {    
    return new FontAdapterFactory(membersInjector, contextProvider);
  }
}

/*
 * Dagger factory for FontManagerAdapter. get builds the adapter with the provided context, which
 * already runs loadFontNames, and then applies member injection before returning it. The null
 * asserts run only when Java assertions are enabled. create just wraps the constructor.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class FontManagerAdapterFactory implements dagger.internal.Factory<FontManagerAdapter> {
	  private final dagger.MembersInjector<FontManagerAdapter> membersInjector;
	  private final Provider<Context> contextProvider;

	  public FontManagerAdapterFactory(
	      dagger.MembersInjector<FontManagerAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public FontManagerAdapter get() {
	    FontManagerAdapter instance = new FontManagerAdapter(contextProvider.get());
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static dagger.internal.Factory<FontManagerAdapter> create(
	      dagger.MembersInjector<FontManagerAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    return new FontManagerAdapterFactory(membersInjector, contextProvider);
	  }
	}

package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class FontManagerAdapterFactory implements a.a.d_2<FontManagerAdapter> {
	  private final a.d_2<FontManagerAdapter> membersInjector;
	  private final Provider<Context> contextProvider;

	  public FontManagerAdapterFactory(
	      a.d_2<FontManagerAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    // These asserts only run when assertions are enabled; otherwise a null is kept and only
	    // fails when get() runs.
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public FontManagerAdapter get() {
	    // Built with the provided context first, so constructor work such as loadFontNames runs
	    // before membersInjector sees the instance.
	    FontManagerAdapter instance = new FontManagerAdapter(contextProvider.get());
	    membersInjector.a(instance);
	    return instance;
	  }

	  public static a.a.d_2<FontManagerAdapter> create(
	      a.d_2<FontManagerAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    return new FontManagerAdapterFactory(membersInjector, contextProvider);
	  }
	}

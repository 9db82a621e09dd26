package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class FontDownloadAdapterFactory implements a.a.d_2<MyFontAdapter> {
	  private final a.d_2<MyFontAdapter> membersInjector;
	  private final Provider<Context> contextProvider;

	  public FontDownloadAdapterFactory(
	      a.d_2<MyFontAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    // These asserts only run when assertions are enabled; otherwise a null is stored and only
	    // fails later in get().
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public MyFontAdapter get() {
	    // Built with the provided context, then passed to membersInjector before any caller
	    // receives it.
	    MyFontAdapter instance = new MyFontAdapter(contextProvider.get());
	    membersInjector.a(instance);
	    return instance;
	  }

	  public static a.a.d_2<MyFontAdapter> create(
	      a.d_2<MyFontAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    return new FontDownloadAdapterFactory(membersInjector, contextProvider);
	  }
	}

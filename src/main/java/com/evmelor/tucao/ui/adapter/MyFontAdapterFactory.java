/*
 * Dagger factory for MyFontAdapter, the adapter whose downloads FontDownloadListener reports on.
 * get builds the adapter with the provided context and applies member injection before handing it
 * out. The null asserts run only with assertions enabled, and create just wraps the constructor.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class MyFontAdapterFactory implements dagger.internal.Factory<MyFontAdapter> {
	  private final dagger.MembersInjector<MyFontAdapter> membersInjector;
	  private final Provider<Context> contextProvider;

	  public MyFontAdapterFactory(
	      dagger.MembersInjector<MyFontAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public MyFontAdapter get() {
	    MyFontAdapter instance = new MyFontAdapter(contextProvider.get());
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static dagger.internal.Factory<MyFontAdapter> create(
	      dagger.MembersInjector<MyFontAdapter> membersInjector,
	      Provider<Context> contextProvider) {
	    return new MyFontAdapterFactory(membersInjector, contextProvider);
	  }
	}

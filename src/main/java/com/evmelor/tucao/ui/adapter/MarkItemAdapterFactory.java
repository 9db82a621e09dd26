package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new MarkItemAdapter on every get(), reading the context provider once per call.
 */
public final class MarkItemAdapterFactory implements a.a.d_2<MarkItemAdapter> {
  private final a.d_2<MarkItemAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  
  public MarkItemAdapterFactory(a.d_2<MarkItemAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Asserts run only with assertions enabled, so null providers are otherwise not rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public MarkItemAdapter get() {  
    MarkItemAdapter adapter = new MarkItemAdapter(contextProvider.get());
    membersInjector.a(adapter);
    return adapter;
  }

  public static a.a.d_2<MarkItemAdapter> create(a.d_2<MarkItemAdapter> membersInjector, Provider<Context> contextProvider) {    
    return new MarkItemAdapterFactory(membersInjector, contextProvider);
  }
}

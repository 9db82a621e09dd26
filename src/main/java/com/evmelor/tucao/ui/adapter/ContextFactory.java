package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new UserInfoAdapter on every get(); nothing is cached between calls.
 */
public final class ContextFactory implements a.a.d_2<UserInfoAdapter> {
  private final a.d_2<UserInfoAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  
  public ContextFactory(a.d_2<UserInfoAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These asserts run only with assertions enabled, so a null provider is otherwise kept and
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public UserInfoAdapter get() {  
    UserInfoAdapter adapter = new UserInfoAdapter(contextProvider.get());
    membersInjector.a(adapter);
    return adapter;
  }

  public static a.a.d_2<UserInfoAdapter> create(a.d_2<UserInfoAdapter> membersInjector, Provider<Context> contextProvider) {    
    return new ContextFactory(membersInjector, contextProvider);
  }
}

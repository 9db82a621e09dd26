/*
 * Dagger factory that returns a new UserInfoAdapter built from the provided context on each get(),
 * then completes it with the members injector. create is the static way to obtain this factory
 * from a members injector and a context provider.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class UserInfoAdapterFactory implements dagger.internal.Factory<UserInfoAdapter> {
  private final dagger.MembersInjector<UserInfoAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  
  public UserInfoAdapterFactory(dagger.MembersInjector<UserInfoAdapter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public UserInfoAdapter get() {  
    // Construction comes before injectMembers, so injected members are not yet set while the
    // constructor runs.
    UserInfoAdapter adapter = new UserInfoAdapter(contextProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static dagger.internal.Factory<UserInfoAdapter> create(dagger.MembersInjector<UserInfoAdapter> membersInjector, Provider<Context> contextProvider) {    
    return new UserInfoAdapterFactory(membersInjector, contextProvider);
  }
}

/*
 * Dagger factory that builds a FollowPostAdapter. Each get() makes a new adapter from the three
 * providers, then runs the members injector on it, so constructor injection comes first and any
 * field or method injection second. The static create is how the factory is obtained from its four
 * dependencies.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.FollowPresenter;

import javax.inject.Provider;

public final class FollowPostAdapterFactory implements dagger.internal.Factory<FollowPostAdapter> {
  private final dagger.MembersInjector<FollowPostAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<UserPrefs> helperProvider;
  private final Provider<FollowPresenter> dataStoreProvider;
  
  public FollowPostAdapterFactory(dagger.MembersInjector<FollowPostAdapter> membersInjector, Provider<Context> contextProvider, Provider<UserPrefs> helperProvider, Provider<FollowPresenter> dataStoreProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert helperProvider != null;
    this.helperProvider = helperProvider;  
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }
  
  @Override
  public FollowPostAdapter get() {  
    // The argument order must match the constructor: helperProvider supplies the UserPrefs and
    // dataStoreProvider the FollowPresenter.
    FollowPostAdapter adapter = new FollowPostAdapter(contextProvider.get(), helperProvider.get(), dataStoreProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static dagger.internal.Factory<FollowPostAdapter> create(dagger.MembersInjector<FollowPostAdapter> membersInjector, Provider<Context> contextProvider, Provider<UserPrefs> helperProvider, Provider<FollowPresenter> dataStoreProvider) {    
    return new FollowPostAdapterFactory(membersInjector, contextProvider, helperProvider, dataStoreProvider);
  }
}

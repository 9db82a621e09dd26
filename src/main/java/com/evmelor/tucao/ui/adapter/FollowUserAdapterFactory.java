/*
 * Dagger factory for FollowUserAdapter. get() builds a new adapter on every call from a context, a
 * UserInfoPresenter and UserPrefs taken from the providers, then hands it to the members injector
 * for any remaining injection. create wraps the four dependencies into a factory.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.UserInfoPresenter;

import javax.inject.Provider;

public final class FollowUserAdapterFactory implements dagger.internal.Factory<FollowUserAdapter> {
  private final dagger.MembersInjector<FollowUserAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<UserInfoPresenter> presenterProvider;
  private final Provider<UserPrefs> helperProvider;
  
  public FollowUserAdapterFactory(dagger.MembersInjector<FollowUserAdapter> membersInjector, Provider<Context> contextProvider, Provider<UserInfoPresenter> presenterProvider, Provider<UserPrefs> helperProvider) {  
    // Checked only when assertions are enabled; otherwise a null argument fails later with a
    // NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }
  
  @Override
  public FollowUserAdapter get() {  
    // Here the presenter comes before the prefs, the reverse of FollowPostAdapterFactory; the
    // order must match FollowUserAdapter's constructor.
    FollowUserAdapter adapter = new FollowUserAdapter(contextProvider.get(), presenterProvider.get(), helperProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static dagger.internal.Factory<FollowUserAdapter> create(dagger.MembersInjector<FollowUserAdapter> membersInjector, Provider<Context> contextProvider, Provider<UserInfoPresenter> presenterProvider, Provider<UserPrefs> helperProvider) {    
    return new FollowUserAdapterFactory(membersInjector, contextProvider, presenterProvider, helperProvider);
  }
}

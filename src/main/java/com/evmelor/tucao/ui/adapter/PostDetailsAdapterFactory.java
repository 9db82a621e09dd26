/*
 * Dagger factory that builds a PostDetailsAdapter: get pulls a context, a PostDetailsPresenter and
 * UserPrefs from their providers and calls the constructor. It then runs the members injector on
 * the new instance before returning it, and each get call yields a separate adapter.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.PostDetailsPresenter;

import javax.inject.Provider;

public final class PostDetailsAdapterFactory implements dagger.internal.Factory<PostDetailsAdapter> {
  private final dagger.MembersInjector<PostDetailsAdapter> delegate;
  private final Provider<Context> contextProvider;
  private final Provider<PostDetailsPresenter> dataProvider;
  private final Provider<UserPrefs> helperProvider;

  public PostDetailsAdapterFactory(
      dagger.MembersInjector<PostDetailsAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<PostDetailsPresenter> dataProvider,
      Provider<UserPrefs> helperProvider) {  
    // A null argument is caught here only when assertions are enabled; otherwise it is stored and
    // surfaces as a NullPointerException when get calls that provider.
    assert delegate != null;
    this.delegate = delegate;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public PostDetailsAdapter get() {  
    PostDetailsAdapter instance = new PostDetailsAdapter(contextProvider.get(), 
        dataProvider.get(), 
        helperProvider.get());
    // Member injection runs after construction, so fields it sets are not yet available inside the
    // adapter's constructor.
    delegate.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<PostDetailsAdapter> create(
      dagger.MembersInjector<PostDetailsAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<PostDetailsPresenter> dataProvider,
      Provider<UserPrefs> helperProvider) {
    return new PostDetailsAdapterFactory(delegate, contextProvider, dataProvider, helperProvider);
  }
}

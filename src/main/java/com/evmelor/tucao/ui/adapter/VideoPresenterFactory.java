package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.FeedbackPresenter2;

import javax.inject.Provider;

/**
 * Builds a new PostDetailsAdapter on every get(); nothing is cached between calls.
 */
public final class VideoPresenterFactory implements a.a.d_2<PostDetailsAdapter> {
  private final a.d_2<PostDetailsAdapter> delegate;
  private final Provider<Context> contextProvider;
  private final Provider<FeedbackPresenter2> dataProvider;
  private final Provider<UserPrefs> helperProvider;

  public VideoPresenterFactory(
      a.d_2<PostDetailsAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<FeedbackPresenter2> dataProvider,
      Provider<UserPrefs> helperProvider) {  
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // surfaces later, in get().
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
    // The instance goes to delegate before it is returned, so callers never see it before that
    // call finishes.
    delegate.a(instance);
    return instance;
  }

  public static a.a.d_2<PostDetailsAdapter> create(
      a.d_2<PostDetailsAdapter> delegate,
      Provider<Context> contextProvider,
      Provider<FeedbackPresenter2> dataProvider,
      Provider<UserPrefs> helperProvider) {
    return new VideoPresenterFactory(delegate, contextProvider, dataProvider, helperProvider);
  }
}

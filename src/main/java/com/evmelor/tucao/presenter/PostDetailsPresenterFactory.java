/*
 * Builds PostDetailsPresenter instances for Dagger. The constructor stores one Provider for each
 * constructor dependency, plus a MembersInjector. Each get call takes a value from every provider,
 * constructs a new presenter and then runs member injection on it. create is a static shortcut to
 * the constructor. Nothing is cached, so every get returns a separate presenter; whether the
 * dependencies are shared depends on what the providers return.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public final class PostDetailsPresenterFactory implements Factory<PostDetailsPresenter> {
  private final MembersInjector<PostDetailsPresenter> membersInjector;
  private final Provider<UserPrefs> userSessionProvider;
  private final Provider<PictureRepository> apiProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ActivityLifecycleProvider> lifecycleProvider;
 
  public PostDetailsPresenterFactory(
      MembersInjector<PostDetailsPresenter> membersInjector,
      Provider<UserPrefs> userSessionProvider,
      Provider<PictureRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null argument
    // surfaces later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PostDetailsPresenter get() {    
    PostDetailsPresenter instance =
        new PostDetailsPresenter(userSessionProvider.get(), apiProvider.get(), contextProvider.get(), lifecycleProvider.get());
    // Injection runs on the already constructed instance, after the constructor has stored its
    // four dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PostDetailsPresenter> create(
      MembersInjector<PostDetailsPresenter> membersInjector,
      Provider<UserPrefs> userSessionProvider,
      Provider<PictureRepository> apiProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLifecycleProvider> lifecycleProvider) {
    return new PostDetailsPresenterFactory(membersInjector, userSessionProvider, apiProvider, contextProvider, lifecycleProvider);
  }
}

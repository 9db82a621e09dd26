/*
 * Builds a FeedbackPresenter for dependency injection. Each get call asks the two providers for
 * values, runs the constructor, then lets the members injector fill any injected fields.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.FeedbackApi;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements dagger.internal.Factory<FeedbackPresenter> {
  private final dagger.MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FeedbackApi> dataManagerProvider;

  public FeedbackPresenter_Factory(
      dagger.MembersInjector<FeedbackPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FeedbackApi> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance =
        new FeedbackPresenter(contextProvider.get(), dataManagerProvider.get());
    // Member injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<FeedbackPresenter> create(
      dagger.MembersInjector<FeedbackPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FeedbackApi> dataManagerProvider) {
    return new FeedbackPresenter_Factory(membersInjector, contextProvider, dataManagerProvider);
  }
}

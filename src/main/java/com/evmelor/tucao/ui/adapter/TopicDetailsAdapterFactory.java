/*
 * Dagger factory for TopicDetailsAdapter. get builds the adapter with a context from the provider,
 * then runs the members injector on it before returning it, so each call yields a new, injected
 * instance. The asserts check their arguments only when assertions are enabled.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TopicDetailsAdapterFactory implements Factory<TopicDetailsAdapter> {
  private final MembersInjector<TopicDetailsAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TopicDetailsAdapterFactory(
      MembersInjector<TopicDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicDetailsAdapter get() {
    TopicDetailsAdapter instance = new TopicDetailsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicDetailsAdapter> create(
      MembersInjector<TopicDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TopicDetailsAdapterFactory(membersInjector, contextProvider);
  }
}

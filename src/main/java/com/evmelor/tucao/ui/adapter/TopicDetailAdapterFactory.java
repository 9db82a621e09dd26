/*
 * Dagger factory for the adapter. get builds a new TopicDetailAdapter from the context supplied by
 * contextProvider, then lets membersInjector fill its injected members before returning it. Each
 * call yields a new instance.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailAdapterFactory implements Factory<TopicDetailAdapter> {
  private final MembersInjector<TopicDetailAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public TopicDetailAdapterFactory(
      MembersInjector<TopicDetailAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicDetailAdapter get() {
    TopicDetailAdapter instance = new TopicDetailAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicDetailAdapter> create(
        MembersInjector<TopicDetailAdapter> membersInjector,
        Provider<Context> contextProvider) {
    return new TopicDetailAdapterFactory(membersInjector, contextProvider);
  }
}

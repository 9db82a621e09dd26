/*
 * Fills a TopicDetailsFragment's injected fields. It first runs the base fragment's injector, then
 * sets a fresh adapter and UserPrefs taken from their providers.
 */
package com.evmelor.tucao.ui.fragment.topic;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.ui.adapter.TopicDetailAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;

import javax.inject.Provider;

public final class TopicDetailsFragment_MembersInjector implements MembersInjector<TopicDetailsFragment> {
  private final MembersInjector<BaseRecyclerEventFragment> parentInjector;
  private final Provider<TopicDetailAdapter> adapterProvider;
  private final Provider<UserPrefs> accountHelperProvider;

  public TopicDetailsFragment_MembersInjector(MembersInjector<BaseRecyclerEventFragment> parentInjector, Provider<TopicDetailAdapter> adapterProvider, Provider<UserPrefs> accountHelperProvider) {
    // These checks run only when assertions are enabled, so otherwise a null provider is stored
    // without error.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert accountHelperProvider != null;
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public void injectMembers(TopicDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent members are injected before the subclass fields.
    parentInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.accountHelper = accountHelperProvider.get();
  }

  public static MembersInjector<TopicDetailsFragment> create(MembersInjector<BaseRecyclerEventFragment> parentInjector, Provider<TopicDetailAdapter> adapterProvider, Provider<UserPrefs> accountHelperProvider) {  
      return new TopicDetailsFragment_MembersInjector(parentInjector, adapterProvider, accountHelperProvider);
  }
}

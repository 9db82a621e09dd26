/*
 * Fills the injected fields of a TopicFragment. It first runs the BaseRecyclerFragment injector
 * and then assigns adapter and presenter from their Providers, in that order. create wraps the
 * constructor as a static factory.
 */
package com.evmelor.tucao.ui.fragment;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.PageListPresenter;
import com.evmelor.tucao.ui.adapter.HomeAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerFragment;

import javax.inject.Provider;

public final class TopicFragmentMembersInjector implements MembersInjector<TopicFragment> {
  private final MembersInjector<BaseRecyclerFragment> baseInjector;
  private final Provider<HomeAdapter> adapterProvider;
  private final Provider<PageListPresenter> presenterProvider;

  public TopicFragmentMembersInjector(
      MembersInjector<BaseRecyclerFragment> baseInjector,
      Provider<HomeAdapter> adapterProvider,
      Provider<PageListPresenter> presenterProvider) {
    // These checks run only when assertions are enabled, so a null argument is otherwise stored
    // unchanged.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is filled first, then this class's two fields, with one get call per field on
    // each injection.
    baseInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TopicFragment> create(
      MembersInjector<BaseRecyclerFragment> baseInjector,
      Provider<HomeAdapter> adapterProvider,
      Provider<PageListPresenter> presenterProvider) {
    return new TopicFragmentMembersInjector(
        baseInjector, adapterProvider, presenterProvider);
  }
}

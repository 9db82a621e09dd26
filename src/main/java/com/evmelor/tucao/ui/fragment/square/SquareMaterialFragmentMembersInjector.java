/*
 * Fills the injected fields of a SquareMaterialFragment. injectMembers first has the parent
 * injector fill the members declared by BaseRecyclerFragment, then sets presenter and adapter from
 * whatever each provider's get returns. The collaborators are fixed at construction, and create is
 * a static factory that just calls the constructor.
 */
package com.evmelor.tucao.ui.fragment.square;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.ui.adapter.SquareMaterialAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerFragment;

import javax.inject.Provider;

public final class SquareMaterialFragmentMembersInjector implements MembersInjector<SquareMaterialFragment> {
  private final MembersInjector<BaseRecyclerFragment> parentInjector;
  private final Provider<UserListPresenter> presenterProvider;
  private final Provider<SquareMaterialAdapter> adapterProvider;

  public SquareMaterialFragmentMembersInjector(
      MembersInjector<BaseRecyclerFragment> parentInjector,
      Provider<UserListPresenter> presenterProvider,
      Provider<SquareMaterialAdapter> adapterProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null argument is stored
    // and fails later, in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SquareMaterialFragment instance) {
    // A null instance is rejected before the parent injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<SquareMaterialFragment> create(
      MembersInjector<BaseRecyclerFragment> parentInjector,
      Provider<UserListPresenter> presenterProvider,
      Provider<SquareMaterialAdapter> adapterProvider) {  
    return new SquareMaterialFragmentMembersInjector(parentInjector, presenterProvider, adapterProvider);
  }
}

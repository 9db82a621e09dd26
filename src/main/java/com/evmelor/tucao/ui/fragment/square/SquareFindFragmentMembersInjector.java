/*
 * Fills the injected fields of a SquareFindFragment. injectMembers first has the parent injector
 * fill the members declared by BaseRecyclerEventFragment, then sets presenter and adapter from
 * whatever each provider's get returns. The three collaborators are fixed at construction, and
 * create is a static factory that just calls the constructor.
 */
package com.evmelor.tucao.ui.fragment.square;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.ui.adapter.SquareFindAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;

import javax.inject.Provider;

public final class SquareFindFragmentMembersInjector implements MembersInjector<SquareFindFragment> {
  private final MembersInjector<BaseRecyclerEventFragment> parentInjector;
  private final Provider<UserListPresenter> presenterProvider;
  private final Provider<SquareFindAdapter> adapterProvider;

  public SquareFindFragmentMembersInjector(
      MembersInjector<BaseRecyclerEventFragment> parentInjector,
      Provider<UserListPresenter> presenterProvider,
      Provider<SquareFindAdapter> adapterProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null argument is stored
    // and fails later, when injectMembers uses it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SquareFindFragment instance) {
    // A null instance is rejected before the parent injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<SquareFindFragment> create(
      MembersInjector<BaseRecyclerEventFragment> parentInjector,
      Provider<UserListPresenter> presenterProvider,
      Provider<SquareFindAdapter> adapterProvider) {  
    return new SquareFindFragmentMembersInjector(parentInjector, presenterProvider, adapterProvider);
  }
}

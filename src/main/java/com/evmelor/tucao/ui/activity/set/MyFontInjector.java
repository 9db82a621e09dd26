/*
 * Dagger members injector for MyFontActivity. injectMembers runs the BaseActivity injector first,
 * then fills the list presenter and the two font adapters from their own providers. The two
 * adapters come from separate providers, so they are separate fields even though the screen swaps
 * between them. create is a static factory that just wraps the constructor.
 */
package com.evmelor.tucao.ui.activity.set;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.ListPresenter;
import com.evmelor.tucao.ui.adapter.FontManagerAdapter;
import com.evmelor.tucao.ui.adapter.MyFontAdapter;
import com.evmelor.tucao.ui.base.BaseActivity;

import javax.inject.Provider;

public final class MyFontInjector implements MembersInjector<MyFontActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ListPresenter> presenterProvider;
  private final Provider<MyFontAdapter> adapterProvider;
  private final Provider<FontManagerAdapter> selectedAdapterProvider;

  public MyFontInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ListPresenter> presenterProvider,
      Provider<MyFontAdapter> adapterProvider,
      Provider<FontManagerAdapter> selectedAdapterProvider) {
    // Asserts only run when enabled, so with them off a null provider is accepted here and fails
    // later in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert selectedAdapterProvider != null;
    this.selectedAdapterProvider = selectedAdapterProvider;
  }

  @Override
  public void injectMembers(MyFontActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    baseInjector.injectMembers(instance);
    instance.fontPresenter = presenterProvider.get();
    instance.fontAdapter = adapterProvider.get();
    instance.selectedFontAdapter = selectedAdapterProvider.get();
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<MyFontActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ListPresenter> presenterProvider,
      Provider<MyFontAdapter> adapterProvider,
      Provider<FontManagerAdapter> selectedAdapterProvider) {  return new MyFontInjector(
      baseInjector, presenterProvider, adapterProvider, selectedAdapterProvider);
  }
}

/*
 * Dagger members injector for NotifyLikeFocusActivity. It runs the BaseActivity injector first,
 * then fills notifyAdapter with a fresh get from the adapter provider, and the static of factory
 * just wraps the constructor.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.ui.adapter.NotifyDetailAdapter;

import javax.inject.Provider;

public final class NotifyLikeFocusActivityInjector implements MembersInjector<NotifyLikeFocusActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<NotifyDetailAdapter> adapterProvider;

  public NotifyLikeFocusActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<NotifyDetailAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(NotifyLikeFocusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field, so superclass members are in place
    // first.
    baseInjector.injectMembers(instance);
    instance.notifyAdapter = adapterProvider.get();
  }

  public static MembersInjector<NotifyLikeFocusActivity> of(MembersInjector<BaseActivity> baseInjector, Provider<NotifyDetailAdapter> adapterProvider) {
    return new NotifyLikeFocusActivityInjector(baseInjector, adapterProvider);
  }

}

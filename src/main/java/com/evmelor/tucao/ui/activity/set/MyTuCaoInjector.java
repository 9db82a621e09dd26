/*
 * Dagger members injector for MyTuCaoActivity. It runs the BaseActivity injector first, then sets
 * the feedback presenter from its provider. create is a static factory around the constructor.
 */
package com.evmelor.tucao.ui.activity.set;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.FeedbackPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;

import javax.inject.Provider;

public final class MyTuCaoInjector implements MembersInjector<MyTuCaoActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<FeedbackPresenter> presenterProvider;

  public MyTuCaoInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<FeedbackPresenter> presenterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // Asserts are skipped unless enabled, so a null provider may only fail later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyTuCaoActivity instance) {
    // A null target is rejected before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.tuCaoPresenter = presenterProvider.get();
  }

  public static MembersInjector<MyTuCaoActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<FeedbackPresenter> presenterProvider) {  return new MyTuCaoInjector(baseInjector, presenterProvider);
  }
}

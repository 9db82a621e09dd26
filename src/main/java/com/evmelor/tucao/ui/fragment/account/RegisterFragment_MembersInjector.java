/*
 * Injects a RegisterFragment for Dagger. The BaseFragment injector runs first, then the presenter
 * field is filled from the AccountPresenter provider. The static create factory builds instances,
 * and one instance keeps both dependencies for every fragment it injects.
 */
package com.evmelor.tucao.ui.fragment.account;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.base.BaseFragment;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<AccountPresenter> accountService;

  public RegisterFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<AccountPresenter> accountService) {  
    // These asserts only fire when the JVM runs with assertions enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert accountService != null;
    this.accountService = accountService;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseFragment fields are filled before the presenter, so injection goes from
    // base class to subclass.
    baseInjector.injectMembers(instance);
    // The provider is asked again on every injection, so the provider's scope decides whether
    // fragments share one presenter.
    instance.presenter = accountService.get();
  }

  public static MembersInjector<RegisterFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<AccountPresenter> accountService) {  
      return new RegisterFragment_MembersInjector(baseInjector, accountService);
  }
}

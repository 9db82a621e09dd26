package com.evmelor.tucao.ui.fragment.account;

import a.d_2;

import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.ui.base.BaseFragment;

import javax.inject.Provider;

/**
 * Sets the presenter on a LoginFragment, after running the BaseFragment injector on the same
 * instance.
 */
public final class LoginFragment_MembersInjector implements d_2<LoginFragment> {
  private final d_2<BaseFragment> baseInjector;
  private final Provider<AccountPresenter> accountService;

  public LoginFragment_MembersInjector(d_2<BaseFragment> baseInjector, Provider<AccountPresenter> accountService) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert accountService != null;
    this.accountService = accountService;
  }

  @Override
  public void a(LoginFragment instance) {  
    // A null instance fails here with an explicit message, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.a(instance);
    // The provider is asked once per injected fragment. Whether fragments share a presenter is up
    // to the provider.
    instance.presenter = accountService.get();
  }

  public static d_2<LoginFragment> create(d_2<BaseFragment> baseInjector, Provider<AccountPresenter> accountService) {  
      return new LoginFragment_MembersInjector(baseInjector, accountService);
  }
}

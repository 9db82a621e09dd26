package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Adapts AccountPresenter.onVerifyError to an untyped Action1; any argument that is not a Throwable
 * throws ClassCastException.
 */
final class ErrorRelayAction implements Action1 {
  private final AccountPresenter host;
 
  private ErrorRelayAction(AccountPresenter host) {  
    this.host = host;
  }

  public static Action1 create(AccountPresenter host) {    
    return new ErrorRelayAction(host);
  }

  @Override
  public void call(Object throwable) {    
    host.onVerifyError((Throwable) throwable);
  }
}

package com.evmelor.tucao.helper.prefs;

import a.a.d_2;

import android.content.Context;

import javax.inject.Provider;

public final class UserPrefsFactory implements d_2<UserPrefs> {
  private final Provider<Context> contextProvider;

  public UserPrefsFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    return new UserPrefs(contextProvider.get());
  }

  public static d_2<UserPrefs> create(Provider<Context> contextProvider) {
    return new UserPrefsFactory(contextProvider);
  }
}

/*
 * Factory that builds a new UserPrefs from the supplied context provider on each get call, with no
 * caching of its own.
 */
package com.evmelor.tucao.helper.prefs;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class UserPrefsFactory implements Factory<UserPrefs> {
  private final Provider<Context> contextProvider;

  public UserPrefsFactory(Provider<Context> contextProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    return new UserPrefs(contextProvider.get());
  }

  public static Factory<UserPrefs> create(Provider<Context> contextProvider) {
    return new UserPrefsFactory(contextProvider);
  }
}

/*
 * Factory over AppModule.provideUserPrefs. Each get calls the module, which builds a new UserPrefs
 * every time. get itself shares nothing, so reuse has to come from the Singleton scope, and a null
 * result throws NullPointerException.
 */
package com.evmelor.tucao.di.module;

import com.evmelor.tucao.helper.prefs.UserPrefs;

import dagger.internal.Factory;

/**
 * Factory of AppModule.provideUserPrefs().
 */
public final class AppUserPrefsFactory implements Factory<UserPrefs> {
    private final AppModule module;

    public AppUserPrefsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserPrefs get() {
        UserPrefs provided = module.provideUserPrefs();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UserPrefs> provideUserPrefs(AppModule module) {
        return new AppUserPrefsFactory(module);
    }
}

/*
 * Fills the injected field of an AppConfig. injectMembers rejects a null instance, runs the base
 * injector, then sets accountManager from the provider. create pairs the two. Until injectMembers
 * runs on an AppConfig, its accountManager stays null.
 */
package com.evmelor.tucao;

import com.evmelor.tucao.helper.prefs.UserPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppConfig's accountManager after the base injection.
 */
public final class AppConfigMembersInjector implements MembersInjector<AppConfig> {
    private final MembersInjector<AppConfig> baseInjector;
    private final Provider<UserPrefs> accountManagerProvider;

    public AppConfigMembersInjector(MembersInjector<AppConfig> baseInjector, Provider<UserPrefs> accountManagerProvider) {
        // These checks run only when assertions are enabled.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(AppConfig instance) {
        // A null instance fails here, before either the base injector or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, then accountManager gets whatever the provider returns on
        // this call.
        baseInjector.injectMembers(instance);
        instance.accountManager = accountManagerProvider.get();
    }

    public static MembersInjector<AppConfig> create(MembersInjector<AppConfig> baseInjector, Provider<UserPrefs> accountManagerProvider) {
        return new AppConfigMembersInjector(baseInjector, accountManagerProvider);
    }
}

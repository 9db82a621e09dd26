/*
 * Supplies UserPrefs to fragment injection. On every get it reads the application component held
 * by the builder, and it caches nothing. The fragmentComponent field is stored but get never reads
 * it.
 */
package com.evmelor.tucao.di.component;

import com.evmelor.tucao.di.component.FragmentComponentImpl.FragmentComponentBuilder;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import dagger.internal.Factory;

/**
 * Fragment twin of AccountManagerProvider: pulls UserPrefs from the application component on each
 * get().
 */
class FragmentAccountManagerProvider implements Factory<UserPrefs> {
    final FragmentComponentImpl fragmentComponent;
    final FragmentComponentBuilder builder;

    FragmentAccountManagerProvider(FragmentComponentImpl fragmentComponent, FragmentComponentBuilder builder) {
        this.fragmentComponent = fragmentComponent;
        this.builder = builder;
    }

    /**
     * A null from the application component becomes a NullPointerException here, so a fragment
     * field never receives null from this provider.
     */
    @Override
    public UserPrefs get() {
        UserPrefs accountManager = builder.applicationComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return accountManager;
    }
}

/*
 * Injects a MainActivity in two steps. The BaseEventActivity injector runs first, then the
 * UserPrefs provider supplies userHelper. Each call to injectMembers calls get again, so the
 * provider decides whether the instance is shared.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.ui.base.BaseEventActivity;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<BaseEventActivity> baseInjector;
    private final Provider<UserPrefs> helperProvider;

    public MainActivityInjector(MembersInjector<BaseEventActivity> baseInjector, Provider<UserPrefs> helperProvider) {
        super();
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (helperProvider != null);
        this.helperProvider = helperProvider;
        return;
    }

    public static MembersInjector<MainActivity> create(MembersInjector<BaseEventActivity> baseInjector, Provider<UserPrefs> helperProvider) {
        return new MainActivityInjector(baseInjector, helperProvider);
    }

    @Override
    public void injectMembers(MainActivity activity) {
        // A null activity throws before either step runs, so nothing is partly injected.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base layer goes first so its fields are set before userHelper is assigned.
            this.baseInjector.injectMembers(activity);
            activity.userHelper = (this.helperProvider.get());
        }
        return;
    }
}

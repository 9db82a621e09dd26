/*
 * Supplies UserPrefs to activity injectors by asking the application component held in the
 * activity builder on every get, with no caching of its own. A null answer becomes a
 * NullPointerException instead of reaching an activity.
 */
package com.evmelor.tucao.di.component;

import com.evmelor.tucao.di.component.ActivityComponentImpl.ActivityComponentBuilder;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import dagger.internal.Factory;

class AccountManagerProvider implements Factory<UserPrefs> {
    final ActivityComponentImpl activityComponent;
    final ActivityComponentBuilder builder;

    AccountManagerProvider(ActivityComponentImpl activityComponent, ActivityComponentBuilder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
    }

    @Override
    public UserPrefs get() {
        UserPrefs accountManager = builder.applicationComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return accountManager;
    }
}

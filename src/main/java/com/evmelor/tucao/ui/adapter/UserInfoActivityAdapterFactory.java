/*
 * Lets the injector create UserInfoActivityAdapter. Each get call makes a new instance from the
 * context provider's current value, and members injection runs only after the constructor returns.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates UserInfoActivityAdapter with the provided context, then runs members injection on it.
 */
public final class UserInfoActivityAdapterFactory implements Factory<UserInfoActivityAdapter> {
    private final MembersInjector<UserInfoActivityAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public UserInfoActivityAdapterFactory(MembersInjector<UserInfoActivityAdapter> membersInjector,
                               Provider<Context> contextProvider) {
        // These asserts run only when Java assertions are enabled; with them off, a null injector
        // or provider is stored and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserInfoActivityAdapter get() {
        UserInfoActivityAdapter instance = new UserInfoActivityAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserInfoActivityAdapter> create(MembersInjector<UserInfoActivityAdapter> membersInjector,
                                               Provider<Context> contextProvider) {
        return new UserInfoActivityAdapterFactory(membersInjector, contextProvider);
    }
}

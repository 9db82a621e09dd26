package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates PlainAdapter with the provided context, then runs members injection on it.
 */
public final class PlainAdapterFactory implements Factory<PlainAdapter> {
    private final MembersInjector<PlainAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public PlainAdapterFactory(MembersInjector<PlainAdapter> membersInjector,
                               Provider<Context> contextProvider) {
        // A Java assert runs only when assertions are enabled; otherwise a null provider fails
        // later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlainAdapter get() {
        PlainAdapter instance = new PlainAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlainAdapter> create(MembersInjector<PlainAdapter> membersInjector,
                                               Provider<Context> contextProvider) {
        return new PlainAdapterFactory(membersInjector, contextProvider);
    }
}

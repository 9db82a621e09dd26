/*
 * Builds a new HomeAdapter on every get call, with the context the provider returns at that
 * moment, so nothing is cached or shared between callers. The static create hands the factory back
 * typed as a plain Factory.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates HomeAdapter with the provided context, then runs members injection on it.
 */
public final class HomeAdapterFactory implements Factory<HomeAdapter> {
    private final MembersInjector<HomeAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public HomeAdapterFactory(MembersInjector<HomeAdapter> membersInjector,
                              Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeAdapter get() {
        HomeAdapter instance = new HomeAdapter(contextProvider.get());
        // This must follow the constructor, since members injection fills an object that already
        // exists; the @Inject constructor has already received the context.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HomeAdapter> create(MembersInjector<HomeAdapter> membersInjector,
                                              Provider<Context> contextProvider) {
        return new HomeAdapterFactory(membersInjector, contextProvider);
    }
}

/*
 * Builds a new MyCollectionAdapter on every get call, with the context the provider returns at
 * that moment. Each caller therefore gets its own adapter, with its own edit mode and delete
 * selection.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates MyCollectionAdapter with the provided context, then runs members injection on it.
 */
public final class MyCollectionAdapterFactory implements Factory<MyCollectionAdapter> {
    private final MembersInjector<MyCollectionAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public MyCollectionAdapterFactory(MembersInjector<MyCollectionAdapter> membersInjector,
                                      Provider<Context> contextProvider) {
        // These checks run only when Java assertions are enabled; without them the fields are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyCollectionAdapter get() {
        MyCollectionAdapter instance = new MyCollectionAdapter(contextProvider.get());
        // This must follow the constructor, because it fills members of an object that is already
        // built.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyCollectionAdapter> create(MembersInjector<MyCollectionAdapter> membersInjector,
                                                      Provider<Context> contextProvider) {
        return new MyCollectionAdapterFactory(membersInjector, contextProvider);
    }
}

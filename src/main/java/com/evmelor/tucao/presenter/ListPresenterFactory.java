/*
 * Dagger factory that builds a ListPresenter on each get(). It pulls a Context and a FontApi from
 * their providers, passes them to the constructor, then runs the members injector on the new
 * instance before returning it. Providers are held rather than their values, so every get() asks
 * them again and returns a new presenter.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.FontApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ListPresenterFactory
        implements Factory<ListPresenter> {
    private final MembersInjector<ListPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<FontApi> listServiceProvider;

    public ListPresenterFactory(
            MembersInjector<ListPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<FontApi> listServiceProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert listServiceProvider != null;
        this.listServiceProvider = listServiceProvider;
    }

    @Override
    public ListPresenter get() {
        ListPresenter instance =
                new ListPresenter(
                        contextProvider.get(),
                        listServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ListPresenter> create(
            MembersInjector<ListPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<FontApi> listServiceProvider) {
        return new ListPresenterFactory(
                membersInjector, contextProvider, listServiceProvider);
    }
}

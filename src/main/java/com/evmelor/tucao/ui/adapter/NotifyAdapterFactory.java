/*
 * Builds a new NotifyAdapter on each get call. The context and presenter are taken from their
 * providers at that moment, the constructor runs, and members injection then runs on the built
 * instance, so injected members are set only after the constructor has finished. create is a
 * static shortcut to the constructor.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.presenter.NotifyListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotifyAdapterFactory implements Factory<NotifyAdapter> {
    private final MembersInjector<NotifyAdapter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<NotifyListPresenter> informServiceProvider;

    public NotifyAdapterFactory(MembersInjector<NotifyAdapter> membersInjector,
                                Provider<Context> contextProvider,
                                Provider<NotifyListPresenter> informServiceProvider) {
        // These asserts reject null arguments only when Java assertions are enabled; otherwise a
        // null is stored and fails later when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert informServiceProvider != null;
        this.informServiceProvider = informServiceProvider;
    }

    @Override
    public NotifyAdapter get() {
        NotifyAdapter instance = new NotifyAdapter(contextProvider.get(), informServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NotifyAdapter> create(MembersInjector<NotifyAdapter> membersInjector,
                                                Provider<Context> contextProvider,
                                                Provider<NotifyListPresenter> informServiceProvider) {
        return new NotifyAdapterFactory(membersInjector, contextProvider, informServiceProvider);
    }
}

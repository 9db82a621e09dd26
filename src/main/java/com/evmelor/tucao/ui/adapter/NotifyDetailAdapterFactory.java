/*
 * Builds a new NotifyDetailAdapter on each get call from the current context and presenter
 * provider values, then runs members injection on it, so injected members are filled in after
 * construction. The adapter's type is not set here, so callers still need setType before binding.
 * create wraps the constructor.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;

import com.evmelor.tucao.presenter.NotifyListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotifyDetailAdapterFactory implements Factory<NotifyDetailAdapter> {
    private final MembersInjector<NotifyDetailAdapter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<NotifyListPresenter> informServiceProvider;

    public NotifyDetailAdapterFactory(MembersInjector<NotifyDetailAdapter> membersInjector,
                                      Provider<Context> contextProvider,
                                      Provider<NotifyListPresenter> informServiceProvider) {
        // Java asserts check these arguments only when assertions are enabled; with them off, a
        // null provider is kept and fails later when get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert informServiceProvider != null;
        this.informServiceProvider = informServiceProvider;
    }

    @Override
    public NotifyDetailAdapter get() {
        NotifyDetailAdapter instance = new NotifyDetailAdapter(contextProvider.get(), informServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NotifyDetailAdapter> create(MembersInjector<NotifyDetailAdapter> membersInjector,
                                                      Provider<Context> contextProvider,
                                                      Provider<NotifyListPresenter> informServiceProvider) {
        return new NotifyDetailAdapterFactory(membersInjector, contextProvider, informServiceProvider);
    }
}

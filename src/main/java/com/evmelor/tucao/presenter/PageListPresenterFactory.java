/*
 * Builds a PageListPresenter on each get(). The HomeRepository, Context and
 * FragmentLifecycleProvider come from their providers in constructor order, then the members
 * injector runs on the new instance before it is returned. Each call yields a separate presenter
 * with its own page counter starting at 1.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.HomeRepository;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageListPresenterFactory
        implements Factory<PageListPresenter> {
    private final MembersInjector<PageListPresenter> membersInjector;
    private final Provider<HomeRepository> pageServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FragmentLifecycleProvider> lifecycleProvider;

    public PageListPresenterFactory(
            MembersInjector<PageListPresenter> membersInjector,
            Provider<HomeRepository> pageServiceProvider,
            Provider<Context> contextProvider,
            Provider<FragmentLifecycleProvider> lifecycleProvider) {
        // Null checks hold only with assertions enabled; otherwise a null provider is stored and
        // fails when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert pageServiceProvider != null;
        this.pageServiceProvider = pageServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public PageListPresenter get() {
        PageListPresenter instance =
                new PageListPresenter(
                        pageServiceProvider.get(),
                        contextProvider.get(),
                        lifecycleProvider.get());
        // Injection runs on the finished instance, after the constructor has stored its three
        // dependencies.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PageListPresenter> create(
            MembersInjector<PageListPresenter> membersInjector,
            Provider<HomeRepository> pageServiceProvider,
            Provider<Context> contextProvider,
            Provider<FragmentLifecycleProvider> lifecycleProvider) {
        return new PageListPresenterFactory(
                membersInjector, pageServiceProvider, contextProvider, lifecycleProvider);
    }
}

/*
 * Builds UserListPresenter instances for Dagger. get() takes one value from each of four
 * providers, calls the presenter's constructor with them, then runs the members injector on the
 * result. Each call yields a new presenter. The lifecycle provider here is a
 * FragmentLifecycleProvider rather than an activity one.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import javax.inject.Provider;

import com.evmelor.tucao.api.MaterialRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageCacheFactory implements Factory<UserListPresenter> {
    private final MembersInjector<UserListPresenter> membersInjector;
    private final Provider<MaterialRepository> serviceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FragmentLifecycleProvider> lifecycleProvider;
    private final Provider<UserPrefs> helperProvider;

    public PageCacheFactory(MembersInjector<UserListPresenter> membersInjector, Provider<MaterialRepository> serviceProvider, Provider<Context> contextProvider, Provider<FragmentLifecycleProvider> lifecycleProvider, Provider<UserPrefs> helperProvider) {
        // The asserts are checked only when assertions are enabled, so a null provider may pass
        // here and fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public UserListPresenter get() {
        // Arguments follow the constructor order: repository, context, fragment lifecycle, then
        // user prefs. Injected members are set only after construction.
        UserListPresenter presenter = new UserListPresenter(this.serviceProvider.get(), this.contextProvider.get(), this.lifecycleProvider.get(), this.helperProvider.get());
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<UserListPresenter> create(MembersInjector<UserListPresenter> membersInjector, Provider<MaterialRepository> serviceProvider, Provider<Context> contextProvider, Provider<FragmentLifecycleProvider> lifecycleProvider, Provider<UserPrefs> helperProvider) {
        return new PageCacheFactory(membersInjector, serviceProvider, contextProvider, lifecycleProvider, helperProvider);
    }
}

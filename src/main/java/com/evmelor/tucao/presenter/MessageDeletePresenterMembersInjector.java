/*
 * Fills in MessageDeletePresenter's field-injected state. injectMembers applies the BasePresenter
 * injector, then sets userCache from a fresh UserPrefs provider call.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.callback.ListOrFlagCallback;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageDeletePresenterMembersInjector
        implements MembersInjector<MessageDeletePresenter> {
    private final MembersInjector<BasePresenter<ListOrFlagCallback>> basePresenterInjector;
    private final Provider<UserPrefs> userCacheProvider;

    public MessageDeletePresenterMembersInjector(
            MembersInjector<BasePresenter<ListOrFlagCallback>> basePresenterInjector,
            Provider<UserPrefs> userCacheProvider) {
        assert basePresenterInjector != null;
        this.basePresenterInjector = basePresenterInjector;
        assert userCacheProvider != null;
        this.userCacheProvider = userCacheProvider;
    }

    @Override
    public void injectMembers(MessageDeletePresenter instance) {
        // A null instance is rejected with NullPointerException before either step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection runs before the subclass field, so superclass members are set first.
        basePresenterInjector.injectMembers(instance);
        // A direct field write, which works because userCache is package-private and this class
        // shares its package.
        instance.userCache = userCacheProvider.get();
    }

    public static MembersInjector<MessageDeletePresenter> create(
            MembersInjector<BasePresenter<ListOrFlagCallback>> basePresenterInjector,
            Provider<UserPrefs> userCacheProvider) {
        return new MessageDeletePresenterMembersInjector(basePresenterInjector, userCacheProvider);
    }
}

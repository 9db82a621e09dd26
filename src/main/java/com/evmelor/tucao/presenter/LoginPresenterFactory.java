/*
 * Builds a FollowPresenter on each get(). It asks the UserPrefs, PictureRepository, Context and
 * FragmentLifecycleProvider providers for values in that order and passes them to the constructor.
 * The members injector then performs field injection on the new instance before it is returned.
 * The providers are held, not their values, so each get() asks them again and produces a separate
 * presenter.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginPresenterFactory
        implements Factory<FollowPresenter> {
    private final MembersInjector<FollowPresenter> membersInjector;
    private final Provider<UserPrefs> userCacheProvider;
    private final Provider<PictureRepository> commentServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FragmentLifecycleProvider> lifecycleProvider;

    public LoginPresenterFactory(
            MembersInjector<FollowPresenter> membersInjector,
            Provider<UserPrefs> userCacheProvider,
            Provider<PictureRepository> commentServiceProvider,
            Provider<Context> contextProvider,
            Provider<FragmentLifecycleProvider> lifecycleProvider) {
        // These asserts guard against null providers only when assertions are enabled; otherwise a
        // null is stored and fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userCacheProvider != null;
        this.userCacheProvider = userCacheProvider;
        assert commentServiceProvider != null;
        this.commentServiceProvider = commentServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public FollowPresenter get() {
        FollowPresenter instance =
                new FollowPresenter(
                        userCacheProvider.get(),
                        commentServiceProvider.get(),
                        contextProvider.get(),
                        lifecycleProvider.get());
        // Runs after construction, so any fields it injects are still unset while the constructor
        // executes.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FollowPresenter> create(
            MembersInjector<FollowPresenter> membersInjector,
            Provider<UserPrefs> userCacheProvider,
            Provider<PictureRepository> commentServiceProvider,
            Provider<Context> contextProvider,
            Provider<FragmentLifecycleProvider> lifecycleProvider) {
        return new LoginPresenterFactory(
                membersInjector, userCacheProvider, commentServiceProvider, contextProvider, lifecycleProvider);
    }
}

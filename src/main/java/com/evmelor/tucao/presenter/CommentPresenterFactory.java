/*
 * Builds CommentPresenter instances for Dagger. get() takes one value from each of five providers,
 * passes them to the constructor in its parameter order, then lets the members injector fill any
 * injected fields or methods. Every call returns a new presenter, so any scoping is left to the
 * caller. The constructor stores the injector and providers, and create is a static shortcut to
 * it.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import javax.inject.Provider;

import com.evmelor.tucao.api.HomeRepository;
import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> membersInjector;
    private final Provider<PictureRepository> commentApiProvider;
    private final Provider<HomeRepository> commentServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityLifecycleProvider> lifecycleProvider;
    private final Provider<UserPrefs> helperProvider;

    public CommentPresenterFactory(MembersInjector<CommentPresenter> membersInjector, Provider<PictureRepository> commentApiProvider, Provider<HomeRepository> commentServiceProvider, Provider<Context> contextProvider, Provider<ActivityLifecycleProvider> lifecycleProvider, Provider<UserPrefs> helperProvider) {
        // These assert checks run only when assertions are enabled. Otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert commentApiProvider != null;
        this.commentApiProvider = commentApiProvider;
        assert commentServiceProvider != null;
        this.commentServiceProvider = commentServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public CommentPresenter get() {
        // The argument order must match the CommentPresenter constructor: commentApi,
        // commentService, context, lifecycle, then user prefs.
        CommentPresenter presenter = new CommentPresenter(this.commentApiProvider.get(), this.commentServiceProvider.get(), this.contextProvider.get(), this.lifecycleProvider.get(), this.helperProvider.get());
        // Member injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector, Provider<PictureRepository> commentApiProvider, Provider<HomeRepository> commentServiceProvider, Provider<Context> contextProvider, Provider<ActivityLifecycleProvider> lifecycleProvider, Provider<UserPrefs> helperProvider) {
        return new CommentPresenterFactory(membersInjector, commentApiProvider, commentServiceProvider, contextProvider, lifecycleProvider, helperProvider);
    }
}

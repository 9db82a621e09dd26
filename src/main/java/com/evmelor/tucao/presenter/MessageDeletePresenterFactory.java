/*
 * Builds a MessageDeletePresenter on each get(). The Context, CollectApi and
 * ActivityLifecycleProvider come from their providers and go to the constructor, then the members
 * injector runs field injection on the instance before it is returned. A presenter obtained here
 * has its userCache field filled; one made with the constructor alone does not.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.CollectApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageDeletePresenterFactory
        implements Factory<MessageDeletePresenter> {
    private final MembersInjector<MessageDeletePresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectApi> messageServiceProvider;
    private final Provider<ActivityLifecycleProvider> lifecycleProvider;

    public MessageDeletePresenterFactory(
            MembersInjector<MessageDeletePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<CollectApi> messageServiceProvider,
            Provider<ActivityLifecycleProvider> lifecycleProvider) {
        // Null checks run only with assertions enabled; otherwise a null provider is kept and
        // fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert messageServiceProvider != null;
        this.messageServiceProvider = messageServiceProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public MessageDeletePresenter get() {
        MessageDeletePresenter instance =
                new MessageDeletePresenter(
                        contextProvider.get(),
                        messageServiceProvider.get(),
                        lifecycleProvider.get());
        // Must follow construction, since injected fields can only be set on an existing instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MessageDeletePresenter> create(
            MembersInjector<MessageDeletePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<CollectApi> messageServiceProvider,
            Provider<ActivityLifecycleProvider> lifecycleProvider) {
        return new MessageDeletePresenterFactory(
                membersInjector, contextProvider, messageServiceProvider, lifecycleProvider);
    }
}

/*
 * Turns ActivityModule.provideLifecycleProvider into a Factory for the activity graph. Each get
 * asks the module again and throws NullPointerException when the answer is null.
 * provideLifecycleProvider builds a new factory around the given module on each call.
 */
package com.evmelor.tucao.di.module;

import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.internal.Factory;

/**
 * Factory of ActivityModule.provideLifecycleProvider().
 */
public final class ActivityLifecycleFactory implements Factory<ActivityLifecycleProvider> {
    private final ActivityModule module;

    public ActivityLifecycleFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActivityLifecycleProvider get() {
        ActivityLifecycleProvider provided = module.provideLifecycleProvider();
        // This is null only if the module was built with a null activity, since the module method
        // returns its stored field.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ActivityLifecycleProvider> provideLifecycleProvider(ActivityModule module) {
        return new ActivityLifecycleFactory(module);
    }
}

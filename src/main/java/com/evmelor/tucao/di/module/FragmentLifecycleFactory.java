/*
 * Factory over FragmentModule.provideLifecycleProvider. Each get returns the fragment stored in
 * the module, and the null check turns a missing fragment into a NullPointerException instead of a
 * null dependency.
 */
package com.evmelor.tucao.di.module;

import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.internal.Factory;

/**
 * Factory of FragmentModule.provideLifecycleProvider().
 */
public final class FragmentLifecycleFactory implements Factory<FragmentLifecycleProvider> {
    private final FragmentModule module;

    public FragmentLifecycleFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentLifecycleProvider get() {
        FragmentLifecycleProvider provided = module.provideLifecycleProvider();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Makes a new factory on each call. The module, not the factory, holds the fragment.
     */
    public static Factory<FragmentLifecycleProvider> provideLifecycleProvider(FragmentModule module) {
        return new FragmentLifecycleFactory(module);
    }
}

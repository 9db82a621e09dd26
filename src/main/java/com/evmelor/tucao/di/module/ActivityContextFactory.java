/*
 * Wraps ActivityModule.provideContext as a Factory<Context>. Each get asks the module again and
 * refuses null. The static provideContext builds a factory bound to one module.
 */
package com.evmelor.tucao.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory of ActivityModule.provideContext().
 */
public final class ActivityContextFactory implements Factory<Context> {
    private final ActivityModule module;

    public ActivityContextFactory(ActivityModule module) {
        // The assert checks only when assertions are enabled. Otherwise a null module fails later,
        // in get, with a NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context provided = module.provideContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> provideContext(ActivityModule module) {
        return new ActivityContextFactory(module);
    }
}

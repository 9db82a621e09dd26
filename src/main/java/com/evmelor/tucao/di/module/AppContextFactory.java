/*
 * Wraps AppModule.provideContext as a Factory<Context>. get returns the module's application and
 * throws NullPointerException rather than handing out null.
 */
package com.evmelor.tucao.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory of AppModule.provideContext().
 */
public final class AppContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context provided = module.provideContext();
        // This is reached only if the AppModule was built with a null application.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> provideContext(AppModule module) {
        return new AppContextFactory(module);
    }
}

/*
 * Factory over FragmentModule.provideContext. get returns the fragment's host activity and throws
 * NullPointerException when there is none.
 */
package com.evmelor.tucao.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory of FragmentModule.provideContext().
 */
public final class FragmentContextFactory implements Factory<Context> {
    private final FragmentModule module;

    public FragmentContextFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // provideContext returns getActivity(), which is null while the fragment is not attached,
        // so a resolve before attach or after detach fails here.
        Context provided = module.provideContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> provideContext(FragmentModule module) {
        return new FragmentContextFactory(module);
    }
}

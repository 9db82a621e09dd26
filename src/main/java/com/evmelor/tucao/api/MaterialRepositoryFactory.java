/*
 * Dagger factory singleton; each get call constructs a new MaterialRepository rather than reusing
 * one.
 */
package com.evmelor.tucao.api;

public enum MaterialRepositoryFactory implements dagger.internal.Factory<MaterialRepository> {
    INSTANCE;

    @Override
    public MaterialRepository get() {
        return new MaterialRepository();
    }

    public static dagger.internal.Factory<MaterialRepository> getFactory() {
        return INSTANCE;
    }
}

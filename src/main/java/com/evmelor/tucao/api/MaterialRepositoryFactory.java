package com.evmelor.tucao.api;

/**
 * Single enum constant. get builds a new MaterialRepository on every call, so no instance is
 * shared.
 */
public enum MaterialRepositoryFactory implements a.a.d_2<MaterialRepository> {
    INSTANCE;

    @Override
    public MaterialRepository get() {
        return new MaterialRepository();
    }

    public static a.a.d_2<MaterialRepository> getFactory() {
        return INSTANCE;
    }
}

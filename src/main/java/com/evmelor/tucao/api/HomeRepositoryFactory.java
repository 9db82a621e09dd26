package com.evmelor.tucao.api;

/**
 * Single enum constant. get builds a new HomeRepository on every call, so no instance is shared.
 */
public enum HomeRepositoryFactory implements a.a.d_2<HomeRepository> {
    INSTANCE;

    @Override
    public HomeRepository get() {
        return new HomeRepository();
    }

    public static a.a.d_2<HomeRepository> getFactory() {
        return INSTANCE;
    }
}

/*
 * Dagger factory singleton whose get builds a fresh HomeRepository, and so runs
 * ApiClientFactory.create again, on every call.
 */
package com.evmelor.tucao.api;

public enum HomeRepositoryFactory implements dagger.internal.Factory<HomeRepository> {
    INSTANCE;

    @Override
    public HomeRepository get() {
        return new HomeRepository();
    }

    public static dagger.internal.Factory<HomeRepository> getFactory() {
        return INSTANCE;
    }
}

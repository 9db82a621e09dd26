/*
 * Dagger factory singleton that builds a new UserRepository, running ApiClientFactory.create
 * again, on every get.
 */
package com.evmelor.tucao.api;

public enum UserRepositoryFactory implements dagger.internal.Factory<UserRepository> {
    INSTANCE;

    @Override
    public UserRepository get() {
        return new UserRepository();
    }

    public static dagger.internal.Factory<UserRepository> getFactory() {
        return INSTANCE;
    }
}

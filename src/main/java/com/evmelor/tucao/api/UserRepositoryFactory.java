package com.evmelor.tucao.api;

/**
 * Single enum constant. get builds a new UserRepository on every call, so no instance is shared.
 */
public enum UserRepositoryFactory implements a.a.d_2<UserRepository> {
    INSTANCE;

    @Override
    public UserRepository get() {
        return new UserRepository();
    }

    public static a.a.d_2<UserRepository> getFactory() {
        return INSTANCE;
    }
}

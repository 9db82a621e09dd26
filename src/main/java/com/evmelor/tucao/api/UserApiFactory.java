package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new UserApi client on every call, so no instance is shared.
 */
public enum UserApiFactory implements dagger.internal.Factory<UserApi> {
    INSTANCE;

    @Override
    public UserApi get() {
        return ApiClientFactory.create(UserApi.class);
    }

    public static dagger.internal.Factory<UserApi> getInstance() {
        return INSTANCE;
    }
}

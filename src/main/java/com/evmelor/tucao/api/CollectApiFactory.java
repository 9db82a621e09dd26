package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new CollectApi client on every call, so no instance is shared.
 */
public enum CollectApiFactory implements dagger.internal.Factory<CollectApi> {
    INSTANCE;

    @Override
    public CollectApi get() {
        return ApiClientFactory.create(CollectApi.class);
    }

    public static dagger.internal.Factory<CollectApi> getInstance() {
        return INSTANCE;
    }
}

package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new MaterialApi client on every call, so no instance is shared.
 */
public enum MaterialApiFactory implements dagger.internal.Factory<MaterialApi> {
    INSTANCE;

    @Override
    public MaterialApi get() {
        return ApiClientFactory.create(MaterialApi.class);
    }

    public static dagger.internal.Factory<MaterialApi> getInstance() {
        return INSTANCE;
    }
}

package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new FontApi client on every call, so no instance is shared.
 */
public enum FontApiFactory implements dagger.internal.Factory<FontApi> {
    INSTANCE;

    @Override
    public FontApi get() {
        return ApiClientFactory.create(FontApi.class);
    }

    public static dagger.internal.Factory<FontApi> getInstance() {
        return INSTANCE;
    }
}

package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new NotifyApi client on every call, so no instance is shared.
 */
public enum NotifyApiFactory implements dagger.internal.Factory<NotifyApi> {
    INSTANCE;

    @Override
    public NotifyApi get() {
        return ApiClientFactory.create(NotifyApi.class);
    }

    public static dagger.internal.Factory<NotifyApi> getInstance() {
        return INSTANCE;
    }
}

package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;

/**
 * Single enum constant. get builds a new FeedbackApi client on every call, so no instance is shared.
 */
public enum FeedbackApiFactory implements dagger.internal.Factory<FeedbackApi> {
    INSTANCE;

    @Override
    public FeedbackApi get() {
        return ApiClientFactory.create(FeedbackApi.class);
    }

    public static dagger.internal.Factory<FeedbackApi> getInstance() {
        return INSTANCE;
    }
}

package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Forwards a page-load Throwable to the presenter's onFollowError.
 */
final class PageErrorAction2 implements Action1 {
    private final UserListPresenter cache;

    private PageErrorAction2(UserListPresenter cache) {
        this.cache = cache;
    }

    public static Action1 create(UserListPresenter cache) {
        return new PageErrorAction2(cache);
    }

    private static Action1 newInstance(UserListPresenter cache) {
        return new PageErrorAction2(cache);
    }

    @Override
    public void call(Object value) {
        this.cache.onFollowError((Throwable)value);
    }
}

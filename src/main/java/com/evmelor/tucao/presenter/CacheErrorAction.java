/*
 * Adapts an RxJava error callback to UserListPresenter. Each instance captures a presenter and the
 * refresh flag at creation. On error it hands both, with the Throwable, to showRefreshError.
 */
package com.evmelor.tucao.presenter;

import rx.functions.Action1;

final class CacheErrorAction implements Action1 {
    private final UserListPresenter cache;
    private final boolean refresh;

    private CacheErrorAction(UserListPresenter cache, boolean refresh) {
        this.cache = cache;
        this.refresh = refresh;
    }

    public static Action1 create(UserListPresenter cache, boolean refresh) {
        return new CacheErrorAction(cache, refresh);
    }

    private static Action1 newInstance(UserListPresenter cache, boolean refresh) {
        return new CacheErrorAction(cache, refresh);
    }

    @Override
    public void call(Object value) {
        // The cast assumes the emitted value is a Throwable; any other type throws
        // ClassCastException.
        this.cache.showRefreshError(this.refresh, (Throwable)value);
    }
}

/*
 * Adapts an RxJava success callback to UserListPresenter. The instance keeps the presenter and
 * refresh flag given to create, and passes them with the emitted List to replacePosts.
 */
package com.evmelor.tucao.presenter;

import java.util.List;

import rx.functions.Action1;

final class CacheListAction implements Action1 {
    private final UserListPresenter cache;
    private final boolean refresh;

    private CacheListAction(UserListPresenter cache, boolean refresh) {
        this.cache = cache;
        this.refresh = refresh;
    }

    public static Action1 create(UserListPresenter cache, boolean refresh) {
        return new CacheListAction(cache, refresh);
    }

    private static Action1 newInstance(UserListPresenter cache, boolean refresh) {
        return new CacheListAction(cache, refresh);
    }

    @Override
    public void call(Object value) {
        // A raw List cast, so the element types are not checked here.
        this.cache.replacePosts(this.refresh, (List)value);
    }
}

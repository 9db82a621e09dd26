/*
 * Error callback bound to a FollowPresenter together with a reload flag fixed at creation. Each
 * emitted item is cast to Throwable and passed with that flag to showListError.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            FollowPresenter

final class ReloadingErrorAction
    implements rx.functions.Action1
{

    private ReloadingErrorAction(FollowPresenter presenter, boolean flag)
    {
        this.presenter = presenter;
        reload = flag;
    }

    public static rx.functions.Action1 create(FollowPresenter presenter, boolean flag)
    {
        return new ReloadingErrorAction(presenter, flag);
    }

    private static rx.functions.Action1 newInstance(FollowPresenter presenter, boolean flag)
    {
        return new ReloadingErrorAction(presenter, flag);
    }

    @Override
    public void call(Object obj)
    {
        presenter.showListError(reload, (Throwable)obj);
    }

    private final FollowPresenter presenter;
    /**
     * Captured once, so every error from this subscription reports the same reload value.
     */
    private final boolean reload;
}

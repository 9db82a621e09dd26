/*
 * Error callback bound to a FollowPresenter. Each emitted item is cast to Throwable and passed to
 * onUserActionError on the presenter captured at creation.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            FollowPresenter

final class LoginErrorAction
    implements rx.functions.Action1
{

    private LoginErrorAction(FollowPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowPresenter presenter)
    {
        return new LoginErrorAction(presenter);
    }

    private static rx.functions.Action1 newInstance(FollowPresenter presenter)
    {
        return new LoginErrorAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onUserActionError((Throwable)obj);
    }

    private final FollowPresenter presenter;
}

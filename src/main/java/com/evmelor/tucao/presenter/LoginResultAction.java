/*
 * Success callback bound to a FollowPresenter. Each emitted item is cast to UserInfo and handed to
 * handleUserResult on the presenter captured at creation; an item of another type throws
 * ClassCastException.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user2.UserInfo;

// Referenced classes of package com.evmelor.tucao.presenter:
//            FollowPresenter

final class LoginResultAction
    implements rx.functions.Action1
{

    private LoginResultAction(FollowPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowPresenter presenter)
    {
        return new LoginResultAction(presenter);
    }

    private static rx.functions.Action1 newInstance(FollowPresenter presenter)
    {
        return new LoginResultAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.handleUserResult((UserInfo)obj);
    }

    private final FollowPresenter presenter;
}

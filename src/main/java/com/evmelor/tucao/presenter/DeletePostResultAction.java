package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

// Referenced classes of package com.evmelor.tucao.presenter:
//            FollowPresenter

final class DeletePostResultAction
    implements rx.functions.Action1
{

    /**
     * Holds a user id, not a presenter. Each ErrorResult is handed to the static
     * FollowPresenter.postDeletedEvent with the id captured at creation.
     */
    private DeletePostResultAction(String userId)
    {
        this.userId = userId;
    }

    public static rx.functions.Action1 create(String userId)
    {
        return new DeletePostResultAction(userId);
    }

    private static rx.functions.Action1 createInternal(String userId)
    {
        return new DeletePostResultAction(userId);
    }

    @Override
    public void call(Object obj)
    {
        FollowPresenter.postDeletedEvent(userId, (ErrorResult)obj);
    }

    private final String userId;
}

/*
 * Error callback for MessageDeletePresenter.deleteMessages. The Throwable from the cancelCollect
 * request goes to onDeleteMessagesError, which toasts the failure, tells the view
 * onDeleteResult(false) and then calls ErrorHandler.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            MessageDeletePresenter

final class MessageDeleteBatchErrorAction
    implements rx.functions.Action1
{

    private MessageDeleteBatchErrorAction(MessageDeletePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageDeletePresenter presenter)
    {
        return new MessageDeleteBatchErrorAction(presenter);
    }

    private static rx.functions.Action1 newInstance(MessageDeletePresenter presenter)
    {
        return new MessageDeleteBatchErrorAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onDeleteMessagesError((Throwable)obj);
    }

    private final MessageDeletePresenter presenter;
}

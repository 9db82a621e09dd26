/*
 * Error callback for MessageDeletePresenter.deleteMessage. A failed getUserCollects request is
 * cast to Throwable and passed to onDeleteMessageError, which only calls ErrorHandler and gives
 * the view no list.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            MessageDeletePresenter

final class MessageDeleteErrorAction
    implements rx.functions.Action1
{

    private MessageDeleteErrorAction(MessageDeletePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageDeletePresenter presenter)
    {
        return new MessageDeleteErrorAction(presenter);
    }

    private static rx.functions.Action1 newInstance(MessageDeletePresenter presenter)
    {
        return new MessageDeleteErrorAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onDeleteMessageError((Throwable)obj);
    }

    private final MessageDeletePresenter presenter;
}

/*
 * Success callback for MessageDeletePresenter.deleteMessage. Each emitted item is cast to List and
 * passed to displayMessages, which hands it unchanged to the view's showList; a non-List item
 * throws ClassCastException.
 */
package com.evmelor.tucao.presenter;

import java.util.List;

// Referenced classes of package com.evmelor.tucao.presenter:
//            MessageDeletePresenter

final class MessagesLoadedAction
    implements rx.functions.Action1
{

    private MessagesLoadedAction(MessageDeletePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageDeletePresenter presenter)
    {
        return new MessagesLoadedAction(presenter);
    }

    private static rx.functions.Action1 newInstance(MessageDeletePresenter presenter)
    {
        return new MessagesLoadedAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.displayMessages((List)obj);
    }

    private final MessageDeletePresenter presenter;
}

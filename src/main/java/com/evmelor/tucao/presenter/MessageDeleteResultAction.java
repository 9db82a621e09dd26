/*
 * Success callback for MessageDeletePresenter.deleteMessages. Each reply is cast to ErrorResult
 * and passed to onDeleteMessageResult, where code 200 counts as success and any other code as
 * failure, each with its toast and onDeleteResult flag.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;

// Referenced classes of package com.evmelor.tucao.presenter:
//            MessageDeletePresenter

final class MessageDeleteResultAction
    implements rx.functions.Action1
{

    private MessageDeleteResultAction(MessageDeletePresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageDeletePresenter presenter)
    {
        return new MessageDeleteResultAction(presenter);
    }

    private static rx.functions.Action1 newInstance(MessageDeletePresenter presenter)
    {
        return new MessageDeleteResultAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onDeleteMessageResult((ErrorResult)obj);
    }

    private final MessageDeletePresenter presenter;
}

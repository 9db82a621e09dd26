/*
 * Success callback for ListPresenter.loadList. It casts each emitted item to List and passes it to
 * the held presenter's showList; an item of another type throws ClassCastException.
 */
package com.evmelor.tucao.presenter;

import java.util.List;

// Referenced classes of package com.evmelor.tucao.presenter:
//            ListPresenter

final class ListResultAction
    implements rx.functions.Action1
{

    private ListResultAction(ListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ListPresenter presenter)
    {
        return new ListResultAction(presenter);
    }

    private static rx.functions.Action1 newInstance(ListPresenter presenter)
    {
        return new ListResultAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.showList((List)obj);
    }

    private final ListPresenter presenter;
}

/*
 * Error callback for ListPresenter.loadList. Each item the font request emits is cast to Throwable
 * and passed to the held presenter's onLoadListError, which shows it through ErrorHandler.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            ListPresenter

final class ListErrorAction
    implements rx.functions.Action1
{

    private ListErrorAction(ListPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ListPresenter presenter)
    {
        return new ListErrorAction(presenter);
    }

    private static rx.functions.Action1 newInstance(ListPresenter presenter)
    {
        return new ListErrorAction(presenter);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onLoadListError((Throwable)obj);
    }

    private final ListPresenter presenter;
}

/*
 * Error callback for PageListPresenter.loadPage. It keeps the refresh flag of the request it was
 * created for, so onPageError reports to the view with that flag and steps the page counter back.
 */
package com.evmelor.tucao.presenter;

// Referenced classes of package com.evmelor.tucao.presenter:
//            PageListPresenter

final class PageErrorAction
    implements rx.functions.Action1
{

    private PageErrorAction(PageListPresenter presenter, boolean flag)
    {
        this.presenter = presenter;
        refresh = flag;
    }

    public static rx.functions.Action1 create(PageListPresenter presenter, boolean flag)
    {
        return new PageErrorAction(presenter, flag);
    }

    private static rx.functions.Action1 newInstance(PageListPresenter presenter, boolean flag)
    {
        return new PageErrorAction(presenter, flag);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onPageError(refresh, (Throwable)obj);
    }

    private final PageListPresenter presenter;
    private final boolean refresh;
}

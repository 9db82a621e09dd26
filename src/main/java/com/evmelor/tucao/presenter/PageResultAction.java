/*
 * Success callback for PageListPresenter.loadPage. It keeps the refresh flag given at creation,
 * and for each reply casts it to ApiResponse and calls onPageResult with that flag, so a refresh
 * reply and a next-page reply stay distinguishable.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ApiResponse;

// Referenced classes of package com.evmelor.tucao.presenter:
//            PageListPresenter

final class PageResultAction
    implements rx.functions.Action1
{

    private PageResultAction(PageListPresenter presenter, boolean flag)
    {
        this.presenter = presenter;
        refresh = flag;
    }

    public static rx.functions.Action1 create(PageListPresenter presenter, boolean flag)
    {
        return new PageResultAction(presenter, flag);
    }

    private static rx.functions.Action1 newInstance(PageListPresenter presenter, boolean flag)
    {
        return new PageResultAction(presenter, flag);
    }

    @Override
    public void call(Object obj)
    {
        presenter.onPageResult(refresh, (ApiResponse)obj);
    }

    private final PageListPresenter presenter;
    private final boolean refresh;
}

/*
 * Loads the home feed one page at a time. loadPage takes the page from the pageNumber counter and
 * fetches it through HomeRepository on the io scheduler. The reply is delivered on the main thread
 * and dropped once the fragment view is destroyed. The refresh flag travels with both callbacks,
 * so showTopics receives the mode of the request that produced each reply.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.HomeRepository;
import com.evmelor.tucao.callback.ItemCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.home.HomeData;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PageListPresenter extends BasePresenter<ItemCallback> {

    /**
     * The next page to request, counted from 1.
     */
    private int pageNumber;

    private HomeRepository pageService;

    private FragmentLifecycleProvider lifecycleProvider;

    private Context context;

    @Inject
    public PageListPresenter(HomeRepository pageService,
                             @ContextQualifier(value = "Fragment") Context context,
                             FragmentLifecycleProvider lifecycleProvider) {
        pageNumber = 1;
        this.pageService = pageService;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }


    public void loadPage(boolean refresh) {

        if (refresh) {
            pageNumber = 1;
        }
        // The counter advances as soon as the request is sent, and a failure steps it back
        // (onPageError). For example, loadPage(true) requests page 1 and leaves 2; the next
        // loadPage(false) requests 2 and leaves 3.
        int currentPage = pageNumber++;

        pageService.getHome(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(PageResultAction.create(this, refresh),
                        PageErrorAction.create(this, refresh));
    }

    void onPageResult(boolean refresh, ApiResponse data) {
        // A null response or a null result reports failure but leaves pageNumber advanced, so the
        // next load asks for the following page.
        if (data == null || data.getResult() == null) {
            getControllerView().showTopics(false, null, refresh);
        } else {
            // The cast assumes the result holds HomeData; another type throws ClassCastException.
            HomeData cityResult = (HomeData) data.getResult();
            getControllerView().showTopics(true, cityResult, refresh);
        }
    }


    void onPageError(boolean refresh, Throwable exception) {
        // Restores the page this request took. If loadPage(false) sent page 3 and left 4, this
        // puts it back to 3, so a retry asks for 3 again.
        pageNumber--;
        ErrorHandler.handleError(context, exception, true);
        getControllerView().showTopics(false, null, refresh);
    }


}

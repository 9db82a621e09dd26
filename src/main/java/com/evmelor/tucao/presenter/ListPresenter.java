/*
 * Loads the font list. loadList calls FontApi.getFonts on the io scheduler. On the main thread,
 * ListResultAction passes the result to showList, which hands it to the view's showFonts, while
 * ListErrorAction sends failures to onLoadListError.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.FontApi;
import com.evmelor.tucao.callback.ResultListCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListPresenter extends BasePresenter<ResultListCallback> {

    private FontApi listService;

    private Context context;

    @Inject
    public ListPresenter(@ContextQualifier(value = "Activity") Context context,
                         FontApi listService) {
        this.context = context;
        this.listService = listService;
    }

    public void loadList() {
        listService.getFonts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListResultAction.create(this),
                        ListErrorAction.create(this));
    }

    /**
     * Failures only reach ErrorHandler; the view gets no showFonts call.
     */
    void onLoadListError(Throwable exception) {
        ErrorHandler.handleError(context, exception, true);
    }

    void showList(List list) {
        getControllerView().showFonts(list);
    }
}

/*
 * Sends one feedback message on an IO thread and routes the reply back on the main thread. Two
 * small Action1 adapters carry the reply to the package-private callbacks below.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.FeedbackApi;
import com.evmelor.tucao.callback.StringCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.model.common.ApiResult;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * Presenter for sending feedback. The view hears only the outcome, through onSubmitSuccess.
 */
public class FeedbackPresenter extends BasePresenter<StringCallback> {

    private Context context;
    private FeedbackApi dataManager;

    @Inject
    public FeedbackPresenter(@ContextQualifier(value = "Activity") Context context,
                             FeedbackApi dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    public void submit(String contact, String feedback) {
        // Arguments go to submitFeedback in the order feedback, contact, which is the reverse of
        // submit's own parameters.
        dataManager.submitFeedback(feedback, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(FeedbackSuccessAction.create(this), FeedbackErrorAction.create(this));
    }

    void onSubmitSuccess(ApiResult result) {
        getControllerView().onSubmitSuccess(result.getError());
    }

    void onSubmitError(Throwable error) {
        // Only ErrorHandler sees a failure; the view gets no call, and the true flag is passed
        // through unchanged.
        ErrorHandler.handleError(context, error, true);
    }
}

/*
 * Loads a user's collected items and cancels a chosen batch of them. deleteMessage fetches the
 * items for a type and source type and shows them through the view's showList. deleteMessages
 * joins the selected PictureInfo items into comma lists and sends one cancelCollect request with
 * the cached user id. Both requests run on the io scheduler, deliver on the main thread and stop
 * at activity DESTROY.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.CollectApi;
import com.evmelor.tucao.callback.ListOrFlagCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.common.PictureInfo;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDeletePresenter extends BasePresenter<ListOrFlagCallback> {
    private CollectApi messageService;
    private Context context;
    /**
     * Set by field injection, not by the constructor. deleteMessages reads it, so the members
     * injector must have run before that call.
     */
    @Inject
    UserPrefs userCache;
    ActivityLifecycleProvider lifecycleProvider;

    @Inject
    public MessageDeletePresenter(@ContextQualifier(value = "Activity") Context context,
                                  CollectApi messageService,
                                  ActivityLifecycleProvider lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.messageService = messageService;
    }


    public void deleteMessage(String type, String from_type) {
        messageService.getUserCollects(type, from_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(MessagesLoadedAction.create(this),
                        MessageDeleteErrorAction.create(this));
    }


    void displayMessages(List messages) {
        getControllerView().showList(messages);
    }

    void onDeleteMessageError(Throwable exception) {
        ErrorHandler.handleError(context, exception, true);
    }

    /**
     * Joins the ids, extras and source types of the given items into
     * comma-separated lists and cancels them in one request.
     */
    public void deleteMessages(List<PictureInfo> messages) {

        // Each pass appends a trailing comma, which the substrings below drop; for ids 7 and 9 the
        // result is "7,9". An empty list leaves "", and substring(0, -1) then throws
        // StringIndexOutOfBoundsException, so at least one item is required.
        String ids = "";
        String extended = "";
        String fromtypes = "";
        for (PictureInfo s : messages
                ) {
            ids += s.getId() + ",";
            extended += s.getExtras() + ",";
            fromtypes += s.getFrom_type() + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        extended = extended.substring(0, extended.length() - 1);
        fromtypes = fromtypes.substring(0, fromtypes.length() - 1);
        messageService.cancelCollect(userCache.getUserId(), ids, fromtypes, extended)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(MessageDeleteResultAction.create(this),
                        MessageDeleteBatchErrorAction.create(this));
    }

    /**
     * Code 200 means success. Both branches update the view and show a toast, only in a different
     * order.
     */
    void onDeleteMessageResult(ErrorResult result) {
        if (result.getCode() == 200) {
            getControllerView().onDeleteResult(true);
            ToastUtils.showToast(context, "删除成功");
        } else {
            ToastUtils.showToast(context, "删除失败");
            getControllerView().onDeleteResult(false);
        }
    }

    /**
     * A failed request is reported like a non-200 reply, and the error also goes to ErrorHandler.
     */
    void onDeleteMessagesError(Throwable messages) {
        ToastUtils.showToast(context, "删除失败");
        getControllerView().onDeleteResult(false);
        ErrorHandler.handleError(context, messages, true);
    }
}

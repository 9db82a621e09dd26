/*
 * Drives a paged notification list for the current user, plus three single actions: mark one read,
 * mark all read and delete. Every request runs on an IO thread, returns on the main thread and
 * ends at activity DESTROY. Results come back through small Action1 adapters that call the
 * package-private methods here. The page counter is the only state kept between calls.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.NotifyApi;
import com.evmelor.tucao.callback.NotifyCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.notify.InformResult;
import com.evmelor.tucao.util.ToastUtils;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class NotifyListPresenter extends BasePresenter<NotifyCallback> {

    private Context context;
    private NotifyApi dataSource;
    private UserPrefs userStore;
    /**
     * Next page number to request; it starts at 1 and any first load resets it to 1.
     */
    private int page;
    private com.trello.rxlifecycle.ActivityLifecycleProvider lifecycle;

    @Inject
    public NotifyListPresenter(NotifyApi dataSource,
                               @ContextQualifier(value = "Activity") Context context,
                               com.trello.rxlifecycle.ActivityLifecycleProvider lifecycle,
                               UserPrefs userStore) {
        this.dataSource = dataSource;
        this.context = context;
        this.lifecycle = lifecycle;
        this.userStore = userStore;
        page = 1;
    }

    /**
     * Example: loadPage(true) sets page to 1, requests page 1 and leaves page at 2. A following
     * loadPage(false) requests page 2 and leaves 3. If that request fails, onPageError sets page
     * back to 2, so the next call asks for page 2 again.
     */
    public void loadPage(boolean firstLoad) {
        if (firstLoad) {
            page = 1;
        }
        // page is post-incremented, so it moves on as soon as the request is built, before any
        // result arrives; a failure steps it back (onPageError).
        dataSource.getNotifications(userStore.getUserId(), page++)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(NotifyListSuccessAction.create(this, firstLoad),
                        NotifyListErrorAction.create(this, firstLoad));
    }

    void onPageLoaded(boolean firstLoad, ErrorResult<InformResult> result) {
        // A null result or null data is reported to the view as a failure, but unlike onPageError
        // the page counter is not stepped back.
        if (result == null || result.getData() == null) {
            getControllerView().onDataLoaded(false, firstLoad, null);
        } else {
            getControllerView().onDataLoaded(true, firstLoad, result.getData());
        }
    }

    void onPageError(boolean firstLoad, Throwable error) {
        // Each failure undoes exactly one increment, matching the one made when its request was
        // built.
        page--;
        getControllerView().onDataLoaded(false, firstLoad, null);
        ErrorHandler.handleError(context, error, true);
    }

    public void search(String itemId) {
        // Marks one item read. A success ends in the empty consume and a failure in logError, so
        // the view is never told.
        dataSource.markRead(itemId, userStore.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(NotifyListNoopAction.create(), NotifyErrorLogAction.create(this));
    }

    void logError(Throwable error) {
        ErrorHandler.handleError(context, error, true);
    }

    public void refresh() {
        // Marks every notification of the user read. Both onResult and onResultError close the
        // progress dialog, so it closes on success or failure.
        dataSource.markAllRead(userStore.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(ResultAction.create(this), NotifyResultErrorAction.create(this));
    }

    final void onResult(ErrorResult result) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        // Only code 200 marks all read in the view; any other code shows a fixed toast and leaves
        // the view unchanged.
        if (result.getCode() == 200) {
            getControllerView().markAllRead(true);
        } else {
            ToastUtils.showToast(context, "操作失败");
        }
    }

    void onResultError(Throwable error) {
        ErrorHandler.handleError(context, error, true);
        ProgressDialogHelper.setCancelable(false).dismiss();
    }

    public void delete(String itemId) {
        // Deletes one item. A success ends in the empty noop and a failure in onError, so nothing
        // here updates the view's list.
        dataSource.deleteNotification(itemId, userStore.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(NotifyDoneNoopAction.create(), NotifyDoneErrorAction.create(this));
    }

    void onError(Throwable error) {
        ErrorHandler.handleError(context, error, true);
    }

    /**
     * Empty sinks for the replies of delete and search, whose results are ignored.
     */
    static void noop(ErrorResult result) {
        ;
    }

    static void consume(ErrorResult result) {
        ;
    }
}

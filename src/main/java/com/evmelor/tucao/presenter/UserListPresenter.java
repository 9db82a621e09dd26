/*
 * Feeds a paged list in a fragment: refresh loads items for the stored user id through getMake,
 * and loadMore loads material pictures. Both use one shared page counter and both deliver to
 * PagedCallback.showItems. toggleCollect changes a collect flag for the stored user, and
 * loginWithWechat stores the user id on success. All requests run on the io scheduler, deliver on
 * the main thread and stop when the fragment view is destroyed.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evmelor.tucao.api.MaterialRepository;
import com.evmelor.tucao.callback.PagedCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

public class UserListPresenter extends BasePresenter<PagedCallback> {

    private MaterialRepository api;
    private Context context;
    private FragmentLifecycleProvider lifecycle;
    /**
     * Next page to request, starting at 1. It is shared by refresh and loadMore, so calling one
     * after the other without reset continues the same count; for example, refresh(true) asks for
     * page 1, then loadMore(false) asks for page 2.
     */
    private int page;
    private UserPrefs userSession;

    @Inject
    public UserListPresenter(MaterialRepository api, @ContextQualifier("Fragment") Context context, FragmentLifecycleProvider lifecycle, UserPrefs userSession) {
        this.api = api;
        this.context = context;
        this.lifecycle = lifecycle;
        this.userSession = userSession;
        page = 1;
    }

    /**
     * Unlike the detail screen's toggleCollect, there is no connectivity check here; the response
     * body is ignored and only errors are reported.
     */
    public void toggleCollect(boolean add, String id) {
        (add? api.makeCollect(userSession.getUserId(), id) : api.cancelCollect(userSession.getUserId(), id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        r -> ignoreToggleResult(r),
                        this::handleToggleError);
    }

    private static void ignoreToggleResult(ErrorResult result) {
    }

    private void handleToggleError(Throwable throwable) {
        ErrorHandler.handleError(this.context, throwable, true);
    }

    public void refresh(boolean reset) {
        if (reset) {
            page = 1;
        }
        // The counter advances when the request is issued, and steps back when it fails, so the
        // next call asks for the failed page again.
        api.getMake(page++, userSession.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        r -> replacePosts(reset, (List) r),
                        throwable -> showRefreshError(reset, throwable));
    }

    /**
     * Passes reset through unchanged, so a refresh(true) result reaches the view with true and a
     * following refresh(false) result with false.
     */
    void replacePosts(boolean reset, List list) {
        getControllerView().showItems(true, list, reset);
    }

    /**
     * Undoes the increment made in refresh; for example, a request for page 3 leaves page at 4,
     * and this failure brings it back to 3. The view then gets success false with a null list.
     */
    void showRefreshError(boolean reset, Throwable throwable) {
        page--;
        ErrorHandler.handleError(this.context, throwable, true);
        getControllerView().showItems(false, null, reset);
    }

    public void loadMore(boolean reset) {
        if (reset) {
            page = 1;
        }
        // Uses the same counter as refresh, but this request carries no user id.
        api.getMaterialPictures(page++)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        r -> appendPosts(reset, (List) r),
                        throwable -> showLoadMoreError(reset, throwable));
    }

    private void appendPosts(boolean reset, List list) {
        getControllerView().showItems(true, list, reset);
    }

    /**
     * Rolls back the counter the same way showRefreshError does; a failed reset leaves page at 1,
     * so the next call retries the first page.
     */
    private void showLoadMoreError(boolean reset, Throwable throwable) {
        page--;
        ErrorHandler.handleError(this.context, throwable, true);
        getControllerView().showItems(false, null, reset);
    }

    @Override
    public void loginWithWechat(int code, String openid, String wechatToken) {
        super.loginWithWechat(code, openid, wechatToken);
        Observable<UserInfo> userInfo = this.api.getWechatUser(openid, wechatToken);
        userInfo
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        r -> onLoginResult(r),
                        this::onLoginError);
    }

    /**
     * Code 0 counts as success and stores the returned user id; any other code shows the result's
     * error text. The progress dialog is dismissed on both paths, and also on request errors in
     * onLoginError.
     */
    void onLoginResult(UserInfo result) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        if (result.getCode() == 0) {
            userSession.setUserId(result.getUserid());
        } else {
            ToastUtils.showToast(this.context, result.getError());
        }
    }


    void onLoginError(Throwable throwable) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        ErrorHandler.handleError(this.context, throwable, true);
    }
}

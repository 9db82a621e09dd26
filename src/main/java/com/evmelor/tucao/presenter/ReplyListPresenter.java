/*
 * Pages through a user list for an Activity. loadPage sends a getFollow request on the io
 * scheduler, delivers it on the main thread, and hands the response to showResults or the error to
 * showError through two Action1 classes that carry the reload flag. The page field is shared by
 * loadPage and showError. The FollowUserListCallback view must be set before any response arrives.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.callback.FollowUserListCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.util.ListUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplyListPresenter extends BasePresenter<FollowUserListCallback> {
  private UserRepository service;
  private Context context;
  private ActivityLifecycleProvider lifecycleProvider;

  /**
   * Next page to request, starting at 1.
   */
  private int page;

  @Inject
  public ReplyListPresenter(@ContextQualifier(value = "Activity") Context context,
      UserRepository service, ActivityLifecycleProvider lifecycleProvider) {
    this.service = service;
    this.context = context;
    this.lifecycleProvider = lifecycleProvider;

    this.page = 1;
  }

  /**
   * reload restarts at page 1; otherwise the request continues from the current page, including
   * after a failure has stepped it back.
   */
  public void loadPage(boolean reload, String userId, String token, int type, boolean latest) {
    if (reload) {
      page = 1;
    }
    // page++ sends the current value and then advances: 1, 2, 3. A failed request steps it back
    // (showError). With latest, the token becomes an empty string and 1 is sent instead of 2.
    // The subscription ends when the Activity is destroyed.
    service.getFollow(userId, latest ? "" : token, latest ? 1 : 2, type, page++)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(ReplyListResultCallback.create(this, reload),
            ReplyListErrorCallback.create(this, reload));
  }

  /**
   * A list that ListUtils.isEmpty rejects is reported as no data, but the same value is still
   * passed on. The response itself must not be null, since getResult is called on it.
   */
  void showResults(boolean reload, ApiResponse response) {
    this.getControllerView().showUsers(
        !ListUtils.isEmpty((List) response.getResult()), (List) response.getResult(), reload);
  }

  void showError(boolean reload, Throwable error) {
    // Undoes the advance: a failed request for page 2 left page at 3, and this sets it back to 2.
    page--;
    ErrorHandler.handleError(context, error, true);
    this.getControllerView().showUsers(false, null, reload);
  }
}

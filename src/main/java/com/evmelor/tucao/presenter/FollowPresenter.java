/*
 * Drives a fragment's follow list and the actions on its posts. Each public method builds a
 * PictureRepository request, runs it on the io scheduler, delivers it on the main thread and ends
 * the subscription when the fragment view is destroyed. Results and errors return through small
 * Action1 classes that call the package-private methods here, which update the ListCallback view,
 * show a toast, post an event or pass the error to ErrorHandler. The page field is shared by
 * loadList and showListError. The view must be set before loadList's response arrives.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.callback.ListCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.event.DeletePostEvent;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowPresenter extends BasePresenter<ListCallback> {
  private UserPrefs userHelper;
  private PictureRepository service;
  private Context context;
  private FragmentLifecycleProvider lifecycleProvider;

  /**
   * Next page number to request; it starts at 1 and moves only in loadList and showListError.
   */
  private int page;

  @Inject
  public FollowPresenter(UserPrefs userHelper, PictureRepository service,
      @ContextQualifier(value = "Fragment") Context context,
      FragmentLifecycleProvider lifecycleProvider) {
    this.userHelper = userHelper;
    this.service = service;
    this.context = context;
    this.lifecycleProvider = lifecycleProvider;

    this.page = 1;
  }

  public void toggleCollect(boolean collect, String token) {
    // Only this action checks connectivity first; with no connection it shows a toast and sends
    // nothing.
    if (!NetworkUtils.isNetworkConnected(context)) {
      ToastUtils.showToast(context, "当前网络不太好哦");
      return;
    }

    // Both branches act for the stored user id: collect picks makeCollect, otherwise cancelCollect.
    Observable<ErrorResult<String>> request = collect ? service.makeCollect(userHelper.getUserId(), token)
        : service.cancelCollect(userHelper.getUserId(), token);
    // Success goes to DiscardDataCallback, and errors go to UserActionErrorCallback, which calls
    // onFollowError.
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(DiscardDataCallback.instance(), UserActionErrorCallback.create(this));
  }

  /**
   * Static, because DiscardDataCallback is a shared singleton that holds no presenter.
   */
  static void onFollowResult(@SuppressWarnings("unused") ErrorResult result) {}

  void onFollowError(Throwable error) {
    ErrorHandler.handleError(context, error, true);
  }

  /**
   * success chooses setPraise or cancelPraise; both get the same petId, content, token and
   * trailing 1.
   */
  public void togglePraise(boolean success, String petId, String content, String token) {
    Observable<ErrorResult<String>> request =
        success ? service.setPraise(petId, content, token, 1)
            : service.cancelPraise(petId, content, token, 1);
    // Success goes to DiscardCodeCallback, and errors go through UserFetchErrorCallback to
    // onCommentError.
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(DiscardCodeCallback.instance(), UserFetchErrorCallback.create(this));
  }

  static void onCommentResult(@SuppressWarnings("unused") ErrorResult result) {}

  void onCommentError(Throwable error) {
    ErrorHandler.handleError(context, error, true);
  }

  public void loadList(boolean refresh) {
    // Without refresh, the request continues from wherever the last call or failure left page.
    if (refresh) {
      page = 1;
    }
    // page++ sends the current page and then advances: after a refresh the calls send 1, 2, 3. A
    // failed request steps it back (showListError), so the same page is asked again.
    service.getFollowList(userHelper.getUserId(), page++)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(FollowResultCallback.create(this, refresh),
            ReloadingErrorAction.create(this, refresh));
  }

  /**
   * A null result or null data is shown as a failed load with no list. Otherwise the data is
   * passed as a raw List, so its element type is not checked here.
   */
  void showList(boolean refresh, ErrorResult result) {
    if (result == null || result.getData() == null) {
      this.getControllerView().showPosts(false, null, refresh);
    } else {
      this.getControllerView().showPosts(true, (List) result.getData(), refresh);
    }
  }

  void showListError(boolean refresh, Throwable error) {
    // Undoes loadList's page++: a call that sent 3 left page at 4, and this sets it back to 3 for
    // the retry.
    page--;
    ErrorHandler.handleError(context, error, true);
    this.getControllerView().showPosts(false, null, refresh);
  }

  @Override
  public void loginWithWechat(int type, String mapId, String real) {
    super.loginWithWechat(type, mapId, real);
    // Fetches the account matching the two ids; results go to LoginResultAction and errors to
    // LoginErrorAction.
    service.getWechatUser(mapId, real)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(LoginResultAction.create(this), LoginErrorAction.create(this));
  }

  void handleUserResult(UserInfo userInfo) {
    // The dialog is dismissed before the code is read, so it closes on success and on failure.
    ProgressDialogHelper.setCancelable(false).dismiss();
    // Here code 0 means success; postDeletedEvent checks for 200 instead.
    if (userInfo.getCode() == 0) {
      // This stored id is what toggleCollect, loadList and deletePost later send.
      userHelper.setUserId(userInfo.getUserid());
    } else {
      ToastUtils.showToast(context, userInfo.getError());
    }
  }

  /**
   * Same as onActionError, but it also dismisses the progress dialog.
   */
  final void onUserActionError(Throwable error) {
    ProgressDialogHelper.setCancelable(false).dismiss();
    ErrorHandler.handleError(context, error, true);
  }

  void onActionError(Throwable error) {
    ErrorHandler.handleError(context, error, true);
  }

  public void deletePost(String userId, int type) {
    // The given userId goes first and the stored user id second; DeletePostResultAction keeps
    // userId so the event can name the post.
    Observable<ErrorResult<String>> request =
        service.deleteMakeImg(userId, userHelper.getUserId(), type);
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(DeletePostResultAction.create(userId),
            FollowActionErrorCallback.create(this));
  }

  /**
   * Static, so the result action needs only the userId. Any code other than 200 posts nothing.
   */
  static void postDeletedEvent(String userId, ErrorResult errorResult) {
    if (errorResult.getCode() == 200) {
      EventBus.getDefault().post(new DeletePostEvent(userId));
    }
  }
}

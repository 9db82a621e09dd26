/*
 * Drives a picture detail screen: it loads one page of a picture from PictureRepository, toggles
 * praise and collect flags, posts replies, uploads and deletes posts, and signs in through WeChat,
 * passing results to the DetailCallback view. Every request runs on the io scheduler, delivers on
 * the Android main thread and stops when the activity reaches DESTROY. sendReply reads the fields
 * set by the status, id and feedback setters, and the page set by loadPage, so those calls must
 * come first. Request failures go to ErrorHandler with the activity context.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.callback.DetailCallback;
import com.evmelor.tucao.callback.FlagCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostDetailsPresenter extends BasePresenter<DetailCallback> {

    /**
     * TYPE_POST has the value 1, which is the value that sendReply and onReplySent compare status
     * against to choose the comment path.
     */
    public static final int TYPE_POST = 1;
    public static final int TYPE_REPLY = 2;

    private UserPrefs userSession;
    private PictureRepository api;
    private Context context;
    private ActivityLifecycleProvider lifecycle;

    /**
     * Reply target fields are filled by the setters below and read only by sendReply; any that are
     * left unset are sent as null, or 0 for feedback.
     */
    private String topId;
    private String fromId;
    private String toId;
    private int feedback;
    private String parentId;
    private String pictureId;
    /**
     * A status of 1 sends replies through setComments and allows the scroll after a reply; any
     * other value, including the default 0, uses setAlt.
     */
    private int status;
    /**
     * Holds the last page requested by loadPage; sendReply posts against this page and reloads it,
     * so a reply sent before any loadPage uses page 0.
     */
    private int page;

    @Inject
    public PostDetailsPresenter(UserPrefs userSession, PictureRepository api, @ContextQualifier("Activity") Context context, ActivityLifecycleProvider lifecycle) {
        this.userSession = userSession;
        this.api = api;
        this.context = context;
        this.lifecycle = lifecycle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTop_id(String id) {
        this.topId = id;
    }

    public void setPicture_id(String id) {
        this.pictureId = id;
    }

    public void setParent_id(String id) {
        this.parentId = id;
    }

    public void setFrom_id(String id) {
        this.fromId = id;
    }

    public void setTo_id(String id) {
        this.toId = id;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }

    /**
     * Stores selectedPage before requesting, so a later sendReply refreshes the same page; the
     * pictureId argument is not stored, unlike the value from setPicture_id.
     */
    public void loadPage(String pictureId, int selectedPage) {
        this.page = selectedPage;
        api.getPicture(userSession.getUserId(), pictureId, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onPageLoaded, this::handleError);
    }

    private void onPageLoaded(ApiResponse<HotPicture> data) {
        getControllerView().showDetails(data.getResult());
    }

    /**
     * Passes null to showDetails so the view is still called once for the load even when it fails,
     * then hands the throwable to ErrorHandler.
     */
    final void handleError(Throwable e) {
        getControllerView().showDetails(null);
        ErrorHandler.handleError(context, e, true);
    }

    // Sets or cancels the praise, depending on likecheck
    public void togglePraise(boolean likecheck, String floorAnswerId, String answeredUserId, String i, int page) {
        (likecheck? api.setPraise(floorAnswerId, answeredUserId, i, page) : api.cancelPraise(floorAnswerId, answeredUserId, i, page))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> ignoreReportResult(r),
                        this::handleReportError);
    }

    /**
     * Successful praise changes are discarded; only failures reach the user, through
     * handleReportError.
     */
    private static void ignoreReportResult(ErrorResult result) {
    }

    private void handleReportError(Throwable throwable) {
        ErrorHandler.handleError(this.context, throwable, true);
    }

    /**
     * When offline this only shows a toast and sends nothing; otherwise likecheck true collects
     * and false uncollects for the stored user, and the response body is ignored.
     */
    public void toggleCollect(boolean likecheck, String newCritique) {
        if(!NetworkUtils.isNetworkConnected(context)){
            ToastUtils.showToast(context, "当前网络不太好哦");
        }else{
                (likecheck? api.makeCollect(userSession.getUserId(), newCritique) : api.cancelCollect(userSession.getUserId(), newCritique))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> ignoreLikeResult(r),
                        this::handleLikeError);}
    }

    private static void ignoreLikeResult(ErrorResult result) {
    }

    private void handleLikeError(Throwable throwable) {
        ErrorHandler.handleError(this.context, throwable, true);
    }

    /**
     * Builds the request from the fields filled by the setters and loadPage; when offline it only
     * shows a toast.
     */
    public void sendReply(String reply) {
        if(!NetworkUtils.isNetworkConnected(context)){
            ToastUtils.showToast(context, "当前网络不太好哦");
        }else{
        Observable<ErrorResult<String>> first;
        if (status == 1) {
            first = api.setComments(pictureId, parentId, reply, fromId, toId, 1, feedback, page);
        } else {
            first = api.setAlt(topId, pictureId, parentId, reply, fromId, toId, 1, feedback, page);
        }

        // Sends the reply together with reloading the picture; only the reloaded picture is passed on
        Observable.zip(first, api.getPicture(userSession.getUserId(), pictureId, page), (errorResult, picture) -> {
            // zip waits for one item from each source, so the view updates only after both calls
            // finish; the reply's own ErrorResult is dropped, and an error from either call goes
            // to onReplyError.
            return picture;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> onReplySent((ApiResponse<HotPicture>) r),
                        this::onReplyError);}
    }

    /**
     * Refreshes the view with the reloaded picture first. It scrolls to the comments only when
     * status is 1 and the response code is 200; for example, status 2 with code 200 refreshes
     * without scrolling. The sent toast is shown whatever the code.
     */
    private void onReplySent(ApiResponse<HotPicture> r) {
        getControllerView().showDetails(r.getResult());
        if (status == 1 && r.getCode() == 200) {
            getControllerView().scrollToComments(true);
        }
        //Simple toast to tell you that your reply has been sent.
        ToastUtils.showToast(this.context, "已发送");
    }

    /**
     * Shows the failure toast, then clears the details with showDetails(null), the same way
     * handleError does.
     */
    private void onReplyError(Throwable throwable) {
        ToastUtils.showToast(this.context, "发送失败");
        getControllerView().showDetails(null);
        ErrorHandler.handleError(this.context, throwable, true);
    }

    /**
     * Uploads for the stored user id; the outcome reaches the view only through
     * FlagCallback.onPublishFinished.
     */
    public void submitFeedback(String newPost, String media, String length, String pictureId) {
        api.uploadMakeImg(userSession.getUserId(), newPost, media, length, pictureId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> onFeedbackResult(r),
                        this::onFeedbackError);
    }


    /**
     * Requires the controller view to also implement FlagCallback, because it is cast here; code
     * 200 reports true and any other code reports false.
     */
    private void onFeedbackResult(ErrorResult errorResult) {

        if (errorResult.getCode() == 200) {
                        ((FlagCallback) getControllerView()).onPublishFinished(true);
        } else {
                        ((FlagCallback) getControllerView()).onPublishFinished(false);
        }
    }

    /**
     * Unlike onFeedbackResult, which leaves the progress dialog alone, this error path dismisses
     * the dialog before reporting.
     */
    private void onFeedbackError(Throwable throwable) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        //Close any Progress Dialog that may be running

        ErrorHandler.handleError(this.context, throwable, true);
    }

    public void deletePost(String pictureId, int postId) {
        api.deleteMakeImg(pictureId, userSession.getUserId(), postId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> onDeleteResult(r),
                        this::onDeleteError);
    }

    /**
     * Only code 200 calls onLoadComplete(true); any other code leaves the view unchanged and shows
     * no message.
     */
    private void onDeleteResult(ErrorResult errorResult) {

        if (errorResult.getCode() == 200) {
            getControllerView().onLoadComplete(true);
        }
    }

    private void onDeleteError(Throwable throwable) {
        ErrorHandler.handleError(this.context, throwable, true);
    }

    /**
     * Runs the base login first, then fetches the WeChat user for openId and token; the type
     * argument goes only to the base call.
     */
    @Override
    public void loginWithWechat(int type, String openId, String token) {
        super.loginWithWechat(type, openId, token);
        Observable<com.evmelor.tucao.model.user2.UserInfo> userInfo = api.getWechatUser(openId, token);
        userInfo
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        r -> onUserInfo(r),
                        this::onUserInfoError);
    }

    private void onUserInfo(com.evmelor.tucao.model.user2.UserInfo result) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        // Here success is code 0, not 200 as in the other handlers. On success the returned user
        // id replaces the stored one; otherwise the result's error text is shown. The dialog has
        // already been dismissed on both paths.
        if (result.getCode() == 0) {
            userSession.setUserId(result.getUserid());
        } else {
            ToastUtils.showToast(this.context, result.getError());
        }
    }

    private void onUserInfoError(Throwable throwable) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        ErrorHandler.handleError(this.context, throwable, true);
    }

    /**
     * Pairs a model.user.UserInfo, not the user2 type used in login, with that user's ImageInfo
     * posts; both are set once in the constructor and only read through the getters.
     */
    public static class UserProfile {

        private UserInfo userInfo;

        private List<ImageInfo> userPosts;

        public UserProfile(UserInfo userInfo, List<ImageInfo> userPosts) {
            this.userInfo = userInfo;
            this.userPosts = userPosts;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public List<ImageInfo> getUserPosts() {
            return userPosts;
        }
    }
}

/*
 * Drives an activity's user page: it loads another user's info together with the first page of
 * image posts, pages further posts, follows or unfollows, and handles a WeChat login. Every
 * request runs on the io scheduler, delivers on the main thread and is bound to the activity's
 * DESTROY event, with results and errors passed back through the small subscriber classes in this
 * package to the package-private methods here. The page field is shared by loadUserInfo, which
 * resets it, and loadMorePosts and onPostsError, which move it. Follow and login results act
 * through EventBus, UserPrefs and toasts rather than the view.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.callback.UserListCallback;
import com.evmelor.tucao.event.UserInfoUpdateEvent;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserListCallback> {

    private Context context;
    private UserRepository api;
    /**
     * Page number of the most recently requested posts page, counting from 1.
     */
    private int page;
    private ActivityLifecycleProvider lifecycle;
    private UserPrefs helper;

    @Inject
    public UserInfoPresenter(UserRepository api, @ContextQualifier("Activity") Context context,
                             ActivityLifecycleProvider lifecycle, UserPrefs helper) {
        this.api = api;
        this.context = context;
        this.lifecycle = lifecycle;
        this.helper = helper;

        page = 1;
    }

    /**
     * Loads both the user info and the first posts page; page goes back to 1 first, and without a
     * network the view gets (null, null) and nothing is requested.
     */
    public void loadUserInfo(String userId, String userToken) {
        page = 1;
        if (NetworkUtils.isNetworkConnected(context)) {
            // zip emits once both requests have emitted; a failure in either one fails the whole
            // request and goes to onUserInfoError.
            Observable.zip(api.getOtherInfo(userId, userToken),
                    api.getMakeImgs(page, userToken), UserInfoAndPostsZipper.getInstance())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(UserInfoAndPostsSubscriber.create(this), UserInfoErrorSubscriber.create(this));
        } else
            getControllerView().showUserInfoAndPosts(null, null);
    }

    /**
     * Static so the stateless zipper can use it; only the response's data is kept.
     */
    static UserInfoAndPosts combineUserInfoAndPosts(final ErrorResult<UserInfo> response,
                                                    List<ImageInfo> infoList) {
        return new UserInfoAndPosts(response.getData(), infoList);
    }

    void showUserInfoAndPosts(UserInfoAndPosts infoAndPosts) {
        getControllerView().showUserInfoAndPosts(infoAndPosts.getUserInfo(),
                infoAndPosts.getUserPosts());
    }

    /**
     * Clears info and posts in the view, then reports; page is left as it is.
     */
    final void onUserInfoError(Throwable throwable) {
        getControllerView().showUserInfoAndPosts(null, null);
        ErrorHandler.handleError(context, throwable, true);
    }

    /**
     * page advances before the request and steps back if the request fails (onPostsError).
     */
    public void loadMorePosts(String userToken) {
        // Example: with page at 2 this requests page 3 and leaves page at 3; on failure
        // onPostsError sets it back to 2.
        api.getMakeImgs(++page, userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(UserPostsSubscriber.create(this), UserPostsErrorSubscriber.create(this));
    }

    /**
     * The list is passed to the view as received.
     */
    void showPosts(List<ImageInfo> posts) {
        getControllerView().showPosts(posts);
    }

    /**
     * Undoes the increment from loadMorePosts, then calls showPosts with null before reporting
     * through ErrorHandler.
     */
    final void onPostsError(Throwable throwable) {
        page--;
        getControllerView().showPosts(null);
        ErrorHandler.handleError(context, throwable, true);
    }

    /**
     * When isCare is true the cancelFollow request is sent, otherwise setFollow; success posts a
     * UserInfoUpdateEvent and failure goes to showError, with no direct change to the view here.
     */
    public void followUser(boolean isCare, String userId, String userToken) {
        Observable<ErrorResult<String>> toFollow;
        if (isCare)
            toFollow = api.cancelFollow(userId, userToken);
        else
            toFollow = api.setFollow(userId, userToken);
        toFollow.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(RefreshEventSubscriber.getInstance(), FollowErrorSubscriber.create(this));
    }

    /**
     * The result is ignored: any emitted ErrorResult, whatever its content, triggers a
     * UserInfoUpdateEvent on the default EventBus. Static so the shared RefreshEventSubscriber can
     * call it.
     */
    static void postRefreshEvent(final ErrorResult<String> errorResult) {
        EventBus.getDefault().post(new UserInfoUpdateEvent());
    }

    /**
     * Reports only, leaving page and the view unchanged.
     */
    void showError(Throwable throwable) {
        ErrorHandler.handleError(context, throwable, true);
    }

    /**
     * The superclass method runs first, before the WeChat user request starts; the response goes
     * to handleLoginResult and failures to onLoginError.
     */
    @Override
    public void loginWithWechat(int id, String uid, String token) {
        super.loginWithWechat(id, uid, token);
        api.getWechatUser(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(LoginResultSubscriber.create(this), LoginErrorSubscriber.create(this));
    }

    void handleLoginResult(com.evmelor.tucao.model.user2.UserInfo info) {
        // Both handleLoginResult and onLoginError dismiss the progress dialog first, so it closes
        // whatever the outcome.
        ProgressDialogHelper.setCancelable(false).dismiss();
        // A code of 0 counts as success and stores the returned user id in UserPrefs; any other
        // code shows the response's error text as a toast and stores nothing.
        if (info.getCode() == 0)
            helper.setUserId(info.getUserid());
        else
            ToastUtils.showToast(context, info.getError());
    }

    void onLoginError(Throwable t) {
        ProgressDialogHelper.setCancelable(false).dismiss();
        ErrorHandler.handleError(context, t, true);
    }

    /**
     * Pair produced by UserInfoAndPostsZipper and unpacked by showUserInfoAndPosts; both fields
     * are set once in the constructor.
     */
    public static class UserInfoAndPosts {
        private UserInfo userInfo;
        private List<ImageInfo> userPosts;

        public UserInfoAndPosts(UserInfo info, List<ImageInfo> posts) {
            userInfo = info;
            userPosts = posts;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public List<ImageInfo> getUserPosts() {
            return userPosts;
        }
    }
}

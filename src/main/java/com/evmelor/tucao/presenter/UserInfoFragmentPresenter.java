/*
 * Loads another user's info and image posts through UserRepository for a fragment and pushes
 * results to a UserListCallback view. Each public load method builds an RxJava chain that works on
 * the io scheduler, delivers on the main thread and stops delivering at a fragment lifecycle
 * event; the small subscriber classes in this package route successes and errors back to the
 * package-private show and on methods here. The page field is shared between loadUserInfoAndPosts,
 * which resets it to 1, and loadMorePosts and showError, which move it. getInfoNumber separately
 * refreshes the global unread-notification count.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.callback.UserListCallback;
import com.evmelor.tucao.event.PushEvent;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.notify.InformCount;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.util.NetworkUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoFragmentPresenter extends BasePresenter<UserListCallback> {

    private Context context;
    private UserRepository api;
    /**
     * Page number of the most recently requested posts page, counting from 1.
     */
    private int page;
    private FragmentLifecycleProvider lifecycle;
    private UserPrefs helper;

    @Inject
    public UserInfoFragmentPresenter(UserRepository api, @ContextQualifier("Fragment") Context context, FragmentLifecycleProvider lifecycle, UserPrefs helper) {
        this.api = api;
        this.context = context;
        this.lifecycle = lifecycle;
        this.helper = helper;

        // Starting at 1 makes the first loadMorePosts call request page 2.
        page = 1;
    }

    /**
     * Fetches only the user info, without posts and without the network check that
     * loadUserInfoAndPosts does; nothing is delivered once the fragment's view is destroyed.
     */
    public void loadUserInfo(String userId, String userToken) {
        api.getOtherInfo(userId, userToken) //获取用户信息
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(FragmentUserInfoSubscriber.create(this), FragmentUserInfoErrorSubscriber.create(this));
    }

    /**
     * When data is present, avatar URL and sex are cached in UserPrefs before showing; sex is
     * stored as a String by concatenation, so a value 1 is saved as "1".
     */
    void showUserInfo(final ErrorResult<UserInfo> response) {
        UserInfo info = response.getData();
        if (info != null) {
            helper.setUserAvatar(info.getHeadimgurl());
            helper.setUserSex(info.getSex() + "");
            getControllerView().showUserInfo(response.getData());
        } else
            getControllerView().showUserInfo(null);
    }

    /**
     * Reports with ErrorHandler's flag set to false, where the posts error path uses true, and
     * then shows null user info.
     */
    final void onUserInfoError(Throwable throwable) {
        ErrorHandler.handleError(context, throwable, false);
        getControllerView().showUserInfo(null);
    }

    /**
     * page resets to 1 first so the first-page request and later loadMorePosts calls count from
     * the start again; with no network the view gets (null, null) and no request is made.
     */
    public void loadUserInfoAndPosts(String userId, String userToken) {
        page = 1;
        if (NetworkUtils.isNetworkConnected(context)) {
            // zip waits for one emission from each request and emits one combined value; if either
            // request fails, the whole zip fails and onPostsError runs through
            // FragmentUserInfoErrorHandler.
            Observable.zip(api.getOtherInfo(userId, userToken),
                    api.getMakeImgs(page, userToken), FragmentUserInfoAndPostsZipper.getInstance())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(FragmentUserInfoAndPostsSubscriber.create(this), FragmentUserInfoErrorHandler.create(this));
        } else
            getControllerView().showUserInfoAndPosts(null, null);
    }

    /**
     * Static so the stateless zipper can call it without a presenter; only the response's data is
     * kept.
     */
    static FragmentUserInfoAndPosts combineUserInfoAndPosts(final ErrorResult<UserInfo> response,
                                                            List<ImageInfo> infoList) {
        return new FragmentUserInfoAndPosts(response.getData(), infoList);
    }

    /**
     * The user-info part is null when the response carried no data.
     */
    void showUserInfoAndPosts(FragmentUserInfoAndPosts infoAndPosts) {
        getControllerView().showUserInfoAndPosts(infoAndPosts.getUserInfo(),
                infoAndPosts.getUserPosts());
    }

    /**
     * Clears the view before reporting, the reverse of the order used in onUserInfoError.
     */
    final void onPostsError(Throwable throwable) {
        getControllerView().showUserInfoAndPosts(null, null);
        ErrorHandler.handleError(context, throwable, true);
    }

    /**
     * page advances before the request and steps back if the request fails (showError).
     */
    public void loadMorePosts(String userToken) {
        // Pre-increment: with page at 3 this requests page 4 and leaves page at 4; on failure
        // showError brings it back to 3, so the next call asks for page 4 again.
        api.getMakeImgs(++page, userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(FragmentPostsSubscriber.create(this), FragmentPostsErrorSubscriber.create(this));
    }

    /**
     * The list goes to the view as received; nothing here merges it with earlier pages.
     */
    void showPosts(List<ImageInfo> posts) {
        getControllerView().showPosts(posts);
    }

    /**
     * Undoes the increment from loadMorePosts; unlike UserInfoPresenter.onPostsError it does not
     * call showPosts with null.
     */
    void showError(Throwable throwable) {
        page--;
        ErrorHandler.handleError(context, throwable, true);
    }

    /**
     * The unread-count request uses the stored user id from UserPrefs, not a passed-in id, and is
     * bound to PAUSE, so a result arriving after the fragment pauses is not delivered.
     */
    public void getInfoNumber() {
        api.getInformNumber(helper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(NotifyCountSubscriber.getInstance(), FragmentThrowableSubscriber.create(this));
    }

    /**
     * Static so NotifyCountSubscriber can call it without a presenter. A null response or null
     * result changes nothing and posts nothing; otherwise the global AppConfig.unreadNotifyCount
     * is overwritten and a PushEvent is posted on the default EventBus.
     */
    final static void updateNotifyCount(ApiResponse<InformCount> response) {
        if (response != null && response.getResult() != null) {
            AppConfig.unreadNotifyCount = response.getResult().getNumber_no();
            EventBus.getDefault().post(new PushEvent());
        }
    }

    /**
     * Reports only; the view and page stay unchanged.
     */
    void showFetchError(Throwable throwable) {
        ErrorHandler.handleError(context, throwable, false);
    }

    /**
     * Pair of the zipped results; both fields are set once in the constructor and have no setters.
     */
    public static class FragmentUserInfoAndPosts {
        private UserInfo userInfo;
        private List<ImageInfo> userPosts;

        public FragmentUserInfoAndPosts(UserInfo info, List<ImageInfo> posts) {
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

/*
 * Loads and updates the current user's profile for an activity. Each public method sends one
 * request through UserApi or UserRepository on the IO scheduler, observes it on the main thread,
 * and drops it when the activity is destroyed. Results come back through Action1 classes that call
 * the static dispatch methods. These reach private handlers that update the view, log the saved
 * sign, dismiss the progress dialog or report errors via ErrorHandler. Only updateSign's handlers
 * dismiss the dialog.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;

import com.evmelor.tucao.api.UserApi;
import com.evmelor.tucao.api.UserRepository;
import com.evmelor.tucao.callback.UserCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.model.user2.UserDetail;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserPresenter extends BasePresenter<UserCallback> {
    private Context context;
    private UserApi userApi;
    private UserRepository userService;
    private ActivityLifecycleProvider lifecycle;
    private UserPrefs userManager;

    @Inject
    public UserPresenter(@ContextQualifier(value = "Activity") Context context,ActivityLifecycleProvider lifecycle,
                         UserApi userApi,UserRepository userService,UserPrefs userManager){
        this.context = context;
        this.lifecycle = lifecycle;
        this.userApi = userApi;
        this.userService = userService;
        this.userManager = userManager;
    }

    /**
     * Success goes to onUserDataLoaded via UserDataAction, and failure goes to handleLoadError via
     * UserDataErrorAction.
     */
    public void getUserData(){
        userService.getOtherInfo("0",userManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(UserDataAction.create(this),UserDataErrorAction.create(this));
    }

    /**
     * UserInfo here is the model.user class, not the user2 one used for login elsewhere. A payload
     * of another type throws ClassCastException.
     */
    private void onUserDataLoaded(ErrorResult errorResult){
        getControllerView().showUserInfo(((UserInfo) errorResult.getData()));
    }

    /**
     * Package-private so UserDataErrorAction can call it without a dispatch method.
     */
    final void handleLoadError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }

    /**
     * Sex 1 is sent as one fixed label and every other value as the other. A null horoscope or
     * birthday is sent as an empty string, while the personal sign is passed through unchanged.
     */
    public void updateUserInfo(UserInfo userInfo){
        userApi.updateProfile(
                userInfo.getId(),
                userInfo.getNickname(),
                userInfo.getSex() == 1 ? "男" : "女",
                userInfo.getHoroscope() == null ? "" : userInfo.getHoroscope(),
                userInfo.getBirthday() == null ? "" : userInfo.getBirthday(),
                userInfo.getPersonal_sign())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(UserUpdateAction.create(this),UserUpdateErrorAction.create(this));
    }

    /**
     * Unlike onSignUpdated, this leaves the progress dialog as it is.
     */
    private void onUserInfoSaved(UserDetail userInfo){
        getControllerView().showUserDetail(userInfo);
        Log.d("UpdateUserPresenter",String.valueOf(userInfo.getPersonal_sign()));
    }

    /**
     * Reached only through dispatchSaveError from UserUpdateErrorAction.
     */
    private void handleSaveError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }

    /**
     * Sends the sign with the stored user id. Both outcomes dismiss the progress dialog in their
     * handlers.
     */
    public void updateSign(String sign){
        userService.uploadUserFiles(sign,userManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(UserPersonalAction.create(this),UserPersonalErrorAction.create(this));
    }

    /**
     * The view is updated before the dialog is dismissed.
     */
    private void onSignUpdated(UserDetail userDetail){
        getControllerView().showUserDetail(userDetail);
        ProgressDialogHelper.setCancelable(false).dismiss();
        Log.d("UpdateUserPresenter",String.valueOf(userDetail.getPersonal_sign()));
    }

    private void onSignError(Throwable errorResult){
        ProgressDialogHelper.setCancelable(false).dismiss();
        ErrorHandler.handleError(context,errorResult,true);
    }

    // Entry points for the callback actions, which cannot reach the private handlers directly.
    static void dispatchUserInfoSaved(UserPresenter presenter, UserDetail userInfo){
        presenter.onUserInfoSaved(userInfo);
    }

    static void dispatchUserDataLoaded(UserPresenter presenter, ErrorResult errorResult){
        presenter.onUserDataLoaded(errorResult);
    }

    static void dispatchSignUpdated(UserPresenter presenter, UserDetail userDetail){
        presenter.onSignUpdated(userDetail);
    }

    static void dispatchSaveError(UserPresenter presenter, Throwable errorResult){
        presenter.handleSaveError(errorResult);
    }

    static void dispatchSignError(UserPresenter presenter, Throwable errorResult){
        presenter.onSignError(errorResult);
    }
}

/*
 * Drives the account screens: login, SMS code request, registration, WeChat login, and a two-step
 * password reset (code check, then new password). Each public method starts a UserApi request on
 * the io scheduler, delivers the reply on the Android main thread, and ends the subscription when
 * the fragment's view is destroyed. The package-private on... methods handle replies. They write
 * the user id, and after login also the avatar and sex, into UserPrefs, then report to the
 * MessageCallback view through onAccountResult. Success is code 0 for UserInfo replies and 200 for
 * ErrorResult replies.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.UserApi;
import com.evmelor.tucao.callback.MessageCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountPresenter extends BasePresenter<MessageCallback> {

    /**
     * The first onAccountResult argument names the flow, not the outcome; the boolean argument carries
     * the outcome. Login reports with TYPE_LOGIN whether or not it succeeds, and registration
     * and both password steps report with TYPE_REGISTER.
     */
    public static final int TYPE_REGISTER = 0;

    /**
     * Flow id for login replies; loginWithWechat instead reports under whatever type its caller
     * passes.
     */
    public static final int TYPE_LOGIN = 1;

    private UserApi accountService;

    private UserPrefs userCache;

    /**
     * Supplies bindUntilEvent so no reply is delivered after the fragment's view is destroyed.
     */
    private FragmentLifecycleProvider lifecycleProvider;

    /**
     * Fragment-qualified context, used for toasts and passed to ErrorHandler.
     */
    private Context context;

    @Inject
    public AccountPresenter(UserPrefs userCache,
                            UserApi accountService,
                            @ContextQualifier(value = "Fragment") Context context,
                            FragmentLifecycleProvider lifecycleProvider) {
        this.userCache = userCache;
        this.accountService = accountService;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }


    /***
     * 登录请求
     *
     * @param account
     * @param password
     */
    public void login(String account, String password) {
        // subscribeOn runs the network call on the io pool; observeOn brings the reply to the main
        // thread, where the view and toasts may be touched.
        accountService.login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(LoginSuccessAction.create(this),
                        HolderFailureSubscriber.create(this));
    }


    /**
     * Code 0 counts as success: id, avatar URL and sex are stored in UserPrefs before the view is
     * told, so they are already saved when it reacts. Any other code passes the server's error
     * text to the view.
     */
    void onLoginResult(UserInfo user) {
        MessageCallback view = getControllerView();
        if (user.getCode() == 0) {
            userCache.setUserId(user.getUserid());
            userCache.setUserAvatar(user.getHeadimgurl());
            userCache.setUserSex(user.getSex());
            view.onAccountResult(TYPE_LOGIN, true, null);
        } else {
            view.onAccountResult(TYPE_LOGIN, false, user.getError());
        }
    }

    /**
     * A failed request reports failure with no message; the user-facing text is left to
     * ErrorHandler.
     */
    final void onLoginError(Throwable throwable) {
        getControllerView().onAccountResult(TYPE_LOGIN, false, null);
        ErrorHandler.handleError(context, throwable, true);
    }


    /***
     * 发送验证码
     * 注册不用带userid
     *
     * @param tel
     */
    public void requestCode(String tel) {

        // Registration sends no user id with this request. Only a toast reports the outcome; the
        // view gets no onAccountResult call.
        accountService.sendSmsCode(tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(RequestCodeResultSubscriber.create(this),
                        RequestCodeErrorCallback.create(this));
    }


    /**
     * Unlike login, success here is code 200. On any other code the data field is cast to String
     * and toasted, so a non-String payload throws ClassCastException.
     */
    void onRequestCodeResult(ErrorResult errorResult) {
        if (errorResult.getCode() == 200) {
            ToastUtils.showToast(context, "发送成功");
        } else {
            String error = (String) errorResult.getData();
            ToastUtils.showToast(context, error);
        }
    }

    /**
     * Failures go only to ErrorHandler; the view is not told, matching the toast-only reporting of
     * this flow.
     */
    final void onRequestCodeError(Throwable exception) {
        ErrorHandler.handleError(context, exception, true);
    }


    /***
     * 注册
     *
     * @param tel
     * @param mobilecode
     * @param pw
     */
    public void register(String tel, String mobilecode, String pw) {
        // Note the argument order, password before code, differs from this method's own
        // parameters.
        accountService.register(tel, pw, mobilecode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(RegisterResultCallback.create(this),
                        RegisterErrorCallback.create(this));
    }


    /**
     * Code 0 stores only the new user id; avatar and sex are not cached here, unlike
     * onLoginResult.
     */
    void onRegisterResult(UserInfo user) {
        if (user.getCode() == 0) {
            userCache.setUserId(user.getUserid());
            getControllerView().onAccountResult(TYPE_REGISTER, true, null);
        } else {
            getControllerView().onAccountResult(TYPE_REGISTER, false, user.getError());
        }
    }

    void onRegisterError(Throwable throwable) {
        getControllerView().onAccountResult(TYPE_REGISTER, false, null);
        ErrorHandler.handleError(context, throwable, true);
    }


    /**
     * The BasePresenter version runs first. Then path and content go to the WeChat endpoint, and
     * type is captured in both callbacks so the reply is reported under the caller's type.
     */
    @Override
    public void loginWithWechat(int type, String path, String content) {
        super.loginWithWechat(type, path, content);
        accountService.loginWithWechat(path, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(WechatLoginResultCallback.create(this, type),
                        WechatLoginErrorCallback.create(this, type));
    }


    /**
     * Same rule as registration: code 0 caches only the user id. The flow id is the type given to
     * loginWithWechat, not a fixed constant.
     */
    void onBindResult(int type, UserInfo user) {
        if (user.getCode() == 0) {
            userCache.setUserId(user.getUserid());
            getControllerView().onAccountResult(type, true, null);
        } else {
            getControllerView().onAccountResult(type, false, user.getError());
        }
    }

    void onBindError(int type, Throwable exception) {
        getControllerView().onAccountResult(type, false, null);
        ErrorHandler.handleError(context, exception, true);
    }


    /***
     * 修改密码第一步  验证码校验
     * @param tel
     * @param mobilecode
     */
    public void verifyCode(String tel, String mobilecode) {
        accountService.verifySmsCode(tel, mobilecode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(VerifyCodeResultCallback.create(this),
                        ErrorRelayAction.create(this));
    }

    /**
     * Success is code 200. The response data, cast to String, goes to the view as the message on
     * both outcomes.
     */
    void onVerifyResult(ErrorResult result) {
        getControllerView().onAccountResult(TYPE_REGISTER, result.getCode() == 200, (String) result.getData());
    }

    /**
     * The view gets no onAccountResult call on failure in this step; only ErrorHandler runs.
     */
    void onVerifyError(Throwable throwable) {
        ErrorHandler.handleError(context, throwable, true);
    }

    /***
     *  重置新密码第二步
     * @param tel
     * @param pw
     */
    public void resetPassword(String tel, String pw) {
        // Nothing here checks that verifyCode succeeded first; the caller must keep the two steps
        // in order.
        accountService.changePassword(tel, pw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(PresenterResultAction.create(this),
                        HolderErrorSubscriber.create(this));

    }

    /**
     * Code 200 expects the data to be a UserInfo; its id is cached in UserPrefs as after login.
     * Any other code sends a fixed failure message.
     */
    void onResetPasswordResult(ErrorResult result) {
        if (result.getCode() == 200) {
            userCache.setUserId(((UserInfo) result.getData()).getUserid());
            getControllerView().onAccountResult(TYPE_REGISTER, true, null);
        } else {
            getControllerView().onAccountResult(TYPE_REGISTER, false, "重置失败");
        }

    }

    /**
     * A failed request reports the same fixed message as a non-200 reply, then hands the error to
     * ErrorHandler.
     */
    void onResetPasswordError(Throwable throwable) {
        getControllerView().onAccountResult(TYPE_REGISTER, false, "重置失败");
        ErrorHandler.handleError(context, throwable, true);
    }


}

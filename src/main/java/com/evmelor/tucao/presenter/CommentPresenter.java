/*
 * Drives a comment screen by sending RxJava requests to two repositories and routing each result
 * either to the view or to ErrorHandler. Every request runs on the IO scheduler, delivers on the
 * Android main thread, and is unsubscribed when the activity is destroyed, so no handler runs
 * after DESTROY. Results arrive through small Action1 classes that call the static dispatch
 * methods, and these forward to the private handlers. The only mutable state is pageIndex, which
 * advances when a page is requested and rewinds on failure. Successful deletes are broadcast on
 * the default EventBus.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import javax.inject.Inject;

import com.evmelor.tucao.api.HomeRepository;
import com.evmelor.tucao.api.PictureRepository;
import com.evmelor.tucao.callback.ModelCallback;
import com.evmelor.tucao.event.DeletePostEvent;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.entity.HomeData;
import com.evmelor.tucao.model.entity.ShareInfo;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentPresenter extends BasePresenter<ModelCallback> {
    private Context context;
    private HomeRepository commentService;
    private PictureRepository commentApi;
    private UserPrefs userManager;
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * Next comment page to request. It starts at 1, and a refresh resets it to 1.
     */
    private int pageIndex;

    @Inject
    public CommentPresenter(PictureRepository commentApi, HomeRepository commentService, @ContextQualifier(value = "Activity") Context context,
                            ActivityLifecycleProvider lifecycleProvider, UserPrefs userManager){
        this.commentService = commentService;
        this.commentApi = commentApi;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.userManager = userManager;
        pageIndex = 1;
    }

    /**
     * On success CommentResultAction hands the page and this call's refresh flag to the view's
     * onDataLoaded. On failure CommentDialogErrorAction calls handlePageError.
     */
    public void loadComments(boolean refresh, String str){
        if(refresh){
            pageIndex = 1;
        }
        // The post-increment sends the current page and advances the counter when the request is
        // issued; a failure steps it back (handlePageError). For example, a refresh fetches page
        // 1 and the next two calls fetch pages 2 and 3.
        commentService.getHuati(pageIndex++, str,userManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentResultAction.create(this, refresh),
                        CommentDialogErrorAction.create(this));
    }

    /**
     * The payload is cast to HomeData; a payload of another type throws ClassCastException.
     */
    private void onCommentsLoaded(boolean refresh, ErrorResult errorResult){
        getControllerView().onDataLoaded(refresh, ((HomeData)errorResult.getData()));
    }

    /**
     * Package-private so CommentDialogErrorAction can call it. A failure after a refresh takes
     * pageIndex from 2 back to 1, so the next call asks for page 1 again.
     */
    final void handlePageError(Throwable errorResult){
        pageIndex--;
        ErrorHandler.handleError(context,errorResult,true);
    }

    public void loadShareInfo(String str){
        // retry(2) resubscribes after an error up to twice, so the share request is tried at most
        // three times before CommentSendErrorAction reports the last error.
        commentService.getShare(userManager.getUserId(),str)
                .subscribeOn(Schedulers.io())
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentDataAction.create(this),
                        CommentSendErrorAction.create(this));
    }

    private void onShareInfoLoaded(ApiResponse response){
        getControllerView().onShareInfoLoaded(((ShareInfo)response.getResult()));
    }

    /**
     * Called only after the retries in loadShareInfo are used up. Nothing needs rewinding, because
     * share loading keeps no state.
     */
    final void handleShareInfoError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }

    /**
     * When praise is true this sends setPraise, otherwise cancelPraise, with the same four
     * arguments.
     */
    public void togglePraise(boolean praise,String type,String imgId,String commentId,int counts){
        (praise? commentApi.setPraise(type,imgId,commentId, counts): commentApi.cancelPraise(type,imgId,commentId, counts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentLoadSuccessAction.getInstance(),CommentLoadErrorAction.create(this));

    }

    private static void onPraiseComplete(ErrorResult model){
    }

    /**
     * Reached only through dispatchPraiseError, for failures of either setPraise or cancelPraise.
     */
    private void handlePraiseError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }

    /**
     * With no network a toast is shown and no request is made, so neither callback runs. Otherwise
     * isCollect picks makeCollect or cancelCollect for the current user.
     */
    public void toggleCollect(boolean isCollect,String commentId){
        if(!NetworkUtils.isNetworkConnected(context)){
            ToastUtils.showToast(context,"当前网络不太好哦");
        }else
        (isCollect?commentApi.makeCollect(userManager.getUserId(),commentId):
                commentApi.cancelCollect(userManager.getUserId(),commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentCheckAction.getInstance(),CommentCheckErrorAction.create(this));
    }

    private static void onCollectComplete(ErrorResult errorResult){
    }

    /**
     * Reached through dispatchCollectError. The offline branch of toggleCollect never routes here.
     */
    private void handleCollectError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }
    /**
     * CommentStringAction captures the id, so the success path can name the deleted item in its
     * event.
     */
    public void deleteComment(String id,int type){
        commentApi.deleteMakeImg(id,userManager.getUserId(),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentStringAction.create(id),
                        CommentErrorAction.create(this));
    }

    /**
     * Posts a DeletePostEvent carrying the id only when the server code is 200. Any other code is
     * dropped without notice.
     */
    private static void postDeletedEvent(String content,ErrorResult errorResult){
        if(errorResult.getCode() == 200){
            EventBus.getDefault().post(new DeletePostEvent(content));
        }
    }
    final void handleDeleteError(Throwable errorResult){
        ErrorHandler.handleError(context,errorResult,true);
    }

    /**
     * Runs the base implementation first, then fetches the user for c and s. The outcome is routed
     * to onLoginResult or onLoginError.
     */
    @Override
    public void loginWithWechat(int i, String c, String s) {
        super.loginWithWechat(i, c, s);
        commentApi.getWechatUser(c,s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(CommentLoginResultAction.create(this),
                        CommentLoginErrorAction.create(this));
    }

    /**
     * Both outcomes first dismiss the progress dialog. Code 0 stores the returned user id in
     * UserPrefs; any other code shows the server's error text as a toast.
     */
    private void onLoginResult(UserInfo userInfo){
        ProgressDialogHelper.setCancelable(false).dismiss();
        if(userInfo.getCode() == 0){
            userManager.setUserId(userInfo.getUserid());
        }else{
            ToastUtils.showToast(context,userInfo.getError());
        }
    }

    /**
     * Dismisses the dialog the same way onLoginResult does, then reports the error.
     */
    private void onLoginError(Throwable result){
        ProgressDialogHelper.setCancelable(false).dismiss();
        ErrorHandler.handleError(context,result,true);
    }

    // Entry points for the callback actions, which cannot reach the private handlers directly.
    static void dispatchLoginResult(CommentPresenter presenter, UserInfo userInfo){
        presenter.onLoginResult(userInfo);
    }

    static void dispatchShareInfoLoaded(CommentPresenter presenter, ApiResponse response){
        presenter.onShareInfoLoaded(response);
    }

    /**
     * The refresh flag is the one captured when the page was requested, not the presenter's
     * current state.
     */
    static void dispatchCommentsLoaded(CommentPresenter presenter, boolean refresh, ErrorResult errorResult){
        presenter.onCommentsLoaded(refresh, errorResult);
    }

    static void dispatchPraiseComplete(ErrorResult model){
        onPraiseComplete(model);
    }

    static void dispatchDeletedEvent(String content, ErrorResult errorResult){
        postDeletedEvent(content, errorResult);
    }

    static void dispatchCollectComplete(ErrorResult errorResult){
        onCollectComplete(errorResult);
    }

    static void dispatchPraiseError(CommentPresenter presenter, Throwable errorResult){
        presenter.handlePraiseError(errorResult);
    }

    static void dispatchCollectError(CommentPresenter presenter, Throwable errorResult){
        presenter.handleCollectError(errorResult);
    }

    static void dispatchLoginError(CommentPresenter presenter, Throwable result){
        presenter.onLoginError(result);
    }
}

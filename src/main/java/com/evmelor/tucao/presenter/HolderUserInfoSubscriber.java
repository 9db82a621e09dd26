package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user.UserInfo;

import rx.functions.Action1;

/**
 * Passes the whole ErrorResult, not just its data, to AccountPresenter.handleResult.
 */
final class HolderUserInfoSubscriber implements Action1<ErrorResult<UserInfo>> {
    private final AccountPresenter holder;

    private HolderUserInfoSubscriber(AccountPresenter holder) {
        this.holder = holder;
    }

    public static Action1<ErrorResult<UserInfo>> create(AccountPresenter holder) {
        return new HolderUserInfoSubscriber(holder);
    }

    @Override
    public void call(ErrorResult<UserInfo> userInfoErrorResult) {
        holder.handleResult(userInfoErrorResult);
    }
}

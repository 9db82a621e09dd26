package com.evmelor.tucao.presenter;

import rx.functions.Action1;

/**
 * Success callback for the request made in loginWithWechat. It takes the user2 UserInfo model, not
 * the user one.
 */
final class LoginResultSubscriber implements Action1<com.evmelor.tucao.model.user2.UserInfo> {
    private final UserInfoPresenter presenter;

    private LoginResultSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<com.evmelor.tucao.model.user2.UserInfo> create(UserInfoPresenter presenter) {
        return new LoginResultSubscriber(presenter);
    }

    @Override
    public void call(com.evmelor.tucao.model.user2.UserInfo info) {
        presenter.handleLoginResult(info);
    }
}

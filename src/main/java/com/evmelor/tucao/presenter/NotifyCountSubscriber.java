/*
 * Success callback for UserInfoFragmentPresenter.getInfoNumber; it holds no presenter, so a single
 * shared instance hands every unread-count response to the static updateNotifyCount, which updates
 * AppConfig and posts a PushEvent.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.notify.InformCount;

import rx.functions.Action1;

final class NotifyCountSubscriber implements Action1<ApiResponse<InformCount>> {
    private static final NotifyCountSubscriber INSTANCE = new NotifyCountSubscriber();

    private NotifyCountSubscriber() {
    }

    public static Action1<ApiResponse<InformCount>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(ApiResponse<InformCount> informCountApiResponse) {
        UserInfoFragmentPresenter.updateNotifyCount(informCountApiResponse);
    }
}

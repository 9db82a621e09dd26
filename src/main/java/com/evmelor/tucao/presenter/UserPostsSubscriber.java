/*
 * Success callback for UserInfoPresenter.loadMorePosts: the ImageInfo list for the requested page
 * reaches it on the main thread and is handed unchanged to showPosts and from there to the view.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user.ImageInfo;

import java.util.List;

import rx.functions.Action1;

final class UserPostsSubscriber implements Action1<List<ImageInfo>> {
    private final UserInfoPresenter presenter;

    private UserPostsSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<ImageInfo>> create(UserInfoPresenter presenter) {
        return new UserPostsSubscriber(presenter);
    }

    @Override
    public void call(List<ImageInfo> imageInfoList) {
        presenter.showPosts(imageInfoList);
    }
}

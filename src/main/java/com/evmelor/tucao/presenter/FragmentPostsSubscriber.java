/*
 * Success callback for UserInfoFragmentPresenter.loadMorePosts: the ImageInfo list for the
 * requested page reaches it on the main thread and is passed unchanged to showPosts, which hands
 * it to the controller view.
 */
package com.evmelor.tucao.presenter;

import com.evmelor.tucao.model.user.ImageInfo;

import java.util.List;

import rx.functions.Action1;

final class FragmentPostsSubscriber implements Action1<List<ImageInfo>> {
    private final UserInfoFragmentPresenter presenter;

    private FragmentPostsSubscriber(UserInfoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<ImageInfo>> create(UserInfoFragmentPresenter presenter) {
        return new FragmentPostsSubscriber(presenter);
    }

    @Override
    public void call(List<ImageInfo> imageInfoList) {
        presenter.showPosts(imageInfoList);
    }
}

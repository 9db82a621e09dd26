/*
 * Injects a TopicDetailsActivity. The BaseEventActivity injector fills the inherited fields first,
 * then the CommentPresenter provider supplies presenter, which the refresh handler later uses to
 * load comments and share info.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.CommentPresenter;
import com.evmelor.tucao.ui.base.BaseEventActivity;

import javax.inject.Provider;

public final class TopicDetailsActivityInjector implements MembersInjector<TopicDetailsActivity> {
    private final MembersInjector<BaseEventActivity> baseInjector;
    private final Provider<CommentPresenter> dataProvider;

    public TopicDetailsActivityInjector(MembersInjector<BaseEventActivity> baseInjector, Provider<CommentPresenter> dataProvider) {
        super();
        // Enforced only when the JVM runs with assertions on.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (dataProvider != null);
        this.dataProvider = dataProvider;
        return;
    }

    public static MembersInjector<TopicDetailsActivity> create(MembersInjector<BaseEventActivity> baseInjector, Provider<CommentPresenter> dataProvider) {
        return new TopicDetailsActivityInjector(baseInjector, dataProvider);
    }

    @Override
    public void injectMembers(TopicDetailsActivity activity) {
        // Throws on a null activity before any injection starts.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base layer is filled first, so the presenter is assigned last.
            this.baseInjector.injectMembers(activity);
            activity.presenter = (this.dataProvider.get());
        }
        return;
    }
}

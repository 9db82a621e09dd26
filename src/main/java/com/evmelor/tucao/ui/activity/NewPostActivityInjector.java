/*
 * Fills a NewPostActivity's dependencies. The BaseActivity injector runs first, then the post
 * details presenter and the user prefs are fetched from their providers into presenter and
 * userHelper. The two providers have different generic types, so a swapped argument fails to
 * compile.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;

import javax.inject.Provider;

public final class NewPostActivityInjector implements MembersInjector<NewPostActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<UserPrefs> helperProvider;
    private final Provider<PostDetailsPresenter> presenterProvider;

    /**
     * The constructor and create both take the presenter before the helper, which is the reverse
     * of the field declaration order.
     */
    public NewPostActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<PostDetailsPresenter> presenterProvider, Provider<UserPrefs> helperProvider) {
        super();
        // Checked only when assertions are enabled; with them off, a null is stored without
        // complaint.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
        assert (helperProvider != null);
        this.helperProvider = helperProvider;
        return;
    }

    public static MembersInjector<NewPostActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<PostDetailsPresenter> presenterProvider, Provider<UserPrefs> helperProvider) {
        return new NewPostActivityInjector(baseInjector, presenterProvider, helperProvider);
    }

    @Override
    public void injectMembers(NewPostActivity activity) {
        // A null target throws immediately, before the base injector is called.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base fields are filled before this class's own fields, and the presenter is
            // assigned before userHelper.
            this.baseInjector.injectMembers(activity);
            activity.presenter = (this.presenterProvider.get());
            activity.userHelper = (this.helperProvider.get());
        }
        return;
    }
}

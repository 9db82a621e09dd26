/*
 * Injects a PostDetailsActivity in two stages: the BaseRecyclerEventActivity injector fills the
 * inherited members, then presenter, adapter and userHelper are each set from their own Provider.
 * create only wraps the constructor. The constructor's asserts check each argument for null only
 * when assertions are enabled, so otherwise a null provider fails later, at injection time.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.adapter.PostDetailsAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import javax.inject.Provider;

public final class PostDetailsActivity_MembersInjector implements dagger.MembersInjector<PostDetailsActivity> {
    private final dagger.MembersInjector<BaseRecyclerEventActivity> baseInjector;
    private final Provider<PostDetailsPresenter> presenterProvider;
    private final Provider<PostDetailsAdapter> adapterProvider;
    private final Provider<UserPrefs> helperProvider;

    public PostDetailsActivity_MembersInjector(
            dagger.MembersInjector<BaseRecyclerEventActivity> membersInjector, 
            Provider<PostDetailsPresenter> presenterProvider, 
            Provider<PostDetailsAdapter> adapterProvider, 
            Provider<UserPrefs> helperProvider) {
        assert membersInjector != null;
        this.baseInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(PostDetailsActivity postDetailsActivity) {
        // A null activity is refused before any injector or provider runs, so no field is left
        // half set.
        if (postDetailsActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before this class's fields, so the base stage is finished
        // by the time the three assignments run.
        this.baseInjector.injectMembers(postDetailsActivity);
        // get() is called afresh on every injection; whether two activities share an instance
        // depends on the provider's scope.
        postDetailsActivity.presenter = this.presenterProvider.get();
        postDetailsActivity.adapter = this.adapterProvider.get();
        postDetailsActivity.userHelper = this.helperProvider.get();
    }

    public static dagger.MembersInjector<PostDetailsActivity> create(
            dagger.MembersInjector<BaseRecyclerEventActivity> membersInjector, 
            Provider<PostDetailsPresenter> presenterProvider, 
            Provider<PostDetailsAdapter> adapterProvider, 
            Provider<UserPrefs> helperProvider) {
        return new PostDetailsActivity_MembersInjector(membersInjector, presenterProvider, adapterProvider, helperProvider);
    }
}

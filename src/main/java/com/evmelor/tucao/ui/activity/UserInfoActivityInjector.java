/*
 * Fills a UserInfoActivity's dependencies. The BaseRecyclerEventActivity injector runs first. Then
 * the presenter, the current user's prefs and the adapter are each fetched from their providers
 * into presenter, currentUser and adapter. UserInfoSpanSizeLookup reads adapter, so the adapter
 * must be injected before the grid lays out.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.UserInfoPresenter;
import com.evmelor.tucao.ui.adapter.UserInfoActivityAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import javax.inject.Provider;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
    private final MembersInjector<BaseRecyclerEventActivity> baseInjector;
    private final Provider<UserInfoActivityAdapter> adapterProvider;
    private final Provider<UserPrefs> helperProvider;
    private final Provider<UserInfoPresenter> dataProvider;

    /**
     * The constructor and create take the presenter, helper and adapter in that order, unlike the
     * field order; each provider has its own generic type, so swapped arguments fail to compile.
     */
    public UserInfoActivityInjector(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<UserInfoPresenter> dataProvider, Provider<UserPrefs> helperProvider, Provider<UserInfoActivityAdapter> adapterProvider) {
        super();
        // Asserts are active only when assertions are enabled; without them a null provider
        // surfaces as a NullPointerException on the first injection.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (dataProvider != null);
        this.dataProvider = dataProvider;
        assert (helperProvider != null);
        this.helperProvider = helperProvider;
        assert (adapterProvider != null);
        this.adapterProvider = adapterProvider;
        return;
    }

    public static MembersInjector<UserInfoActivity> create(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<UserInfoPresenter> dataProvider, Provider<UserPrefs> helperProvider, Provider<UserInfoActivityAdapter> adapterProvider) {
        return new UserInfoActivityInjector(baseInjector, dataProvider, helperProvider, adapterProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity activity) {
        // A null activity throws before any field is assigned.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields come first, then presenter, currentUser and adapter, in that order.
            this.baseInjector.injectMembers(activity);
            activity.presenter = (this.dataProvider.get());
            activity.currentUser = (this.helperProvider.get());
            activity.adapter = (this.adapterProvider.get());
        }
        return;
    }
}

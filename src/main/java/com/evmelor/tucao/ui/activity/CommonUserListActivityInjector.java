/*
 * Fills the dependency fields of a CommonUserListActivity. The base injector first fills what the
 * BaseRecyclerEventActivity layer needs. Then the user prefs, reply list presenter and follow-user
 * adapter are each fetched from their own provider and assigned to session, presenter and adapter.
 * Whether each get returns a new object or a shared one depends on the provider passed in.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.ReplyListPresenter;
import com.evmelor.tucao.ui.adapter.FollowUserAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import javax.inject.Provider;

public final class CommonUserListActivityInjector implements MembersInjector<CommonUserListActivity> {
    private final MembersInjector<BaseRecyclerEventActivity> baseInjector;
    private final Provider<FollowUserAdapter> adapterProvider;
    private final Provider<UserPrefs> helperProvider;
    private final Provider<ReplyListPresenter> presenterProvider;

    public CommonUserListActivityInjector(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<UserPrefs> helperProvider, Provider<ReplyListPresenter> presenterProvider, Provider<FollowUserAdapter> adapterProvider) {
        super();
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and surfaces as a NullPointerException at the first injection.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (helperProvider != null);
        this.helperProvider = helperProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
        assert (adapterProvider != null);
        this.adapterProvider = adapterProvider;
        return;
    }

    /**
     * The parameters come in the order helper, presenter, adapter, which differs from the field
     * order; the differing generic types let the compiler reject swapped arguments.
     */
    public static MembersInjector<CommonUserListActivity> create(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<UserPrefs> helperProvider, Provider<ReplyListPresenter> presenterProvider, Provider<FollowUserAdapter> adapterProvider) {
        return new CommonUserListActivityInjector(baseInjector, helperProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CommonUserListActivity activity) {
        // A null target fails at once with a NullPointerException, before the base injector or any
        // provider is called.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass fields are set first, so what the base layer provides is in place before
            // this class's own fields are assigned.
            this.baseInjector.injectMembers(activity);
            activity.session = (this.helperProvider.get());
            activity.presenter = (this.presenterProvider.get());
            activity.adapter = (this.adapterProvider.get());
        }
        return;
    }
}

/*
 * Injects a NotifyActivity. The BaseRecyclerEventActivity injector runs first, then the adapter
 * provider fills notifyAdapter and the presenter provider fills presenter. The field named
 * dataProvider is the one that supplies the NotifyListPresenter.
 */
package com.evmelor.tucao.ui.activity;

import dagger.MembersInjector;

import com.evmelor.tucao.presenter.NotifyListPresenter;
import com.evmelor.tucao.ui.adapter.NotifyAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;

import javax.inject.Provider;

public final class NotifyActivityInjector implements MembersInjector<NotifyActivity> {
    private final MembersInjector<BaseRecyclerEventActivity> baseInjector;
    private final Provider<NotifyAdapter> adapterProvider;
    private final Provider<NotifyListPresenter> dataProvider;

    /**
     * The argument order is base, adapter, presenter, and create uses the same order; the
     * differing generic types make the compiler reject a mix-up.
     */
    public NotifyActivityInjector(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<NotifyAdapter> adapterProvider, Provider<NotifyListPresenter> dataProvider) {
        super();
        // These checks apply only with assertions enabled; otherwise a null provider fails on its
        // first get call.
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (adapterProvider != null);
        this.adapterProvider = adapterProvider;
        assert (dataProvider != null);
        this.dataProvider = dataProvider;
        return;
    }

    public static MembersInjector<NotifyActivity> create(MembersInjector<BaseRecyclerEventActivity> baseInjector, Provider<NotifyAdapter> adapterProvider, Provider<NotifyListPresenter> dataProvider) {
        return new NotifyActivityInjector(baseInjector, adapterProvider, dataProvider);
    }

    @Override
    public void injectMembers(NotifyActivity activity) {
        // A null activity throws a NullPointerException before any field is touched.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members go first, then the adapter and then the presenter, each taken
            // from a fresh get call.
            this.baseInjector.injectMembers(activity);
            activity.notifyAdapter = (this.adapterProvider.get());
            activity.presenter = (this.dataProvider.get());
        }
        return;
    }
}

/*
 * Injects a PictureEditActivity in two stages: the BaseEventActivity injector fills the inherited
 * members, then controller, dmarkAdapter and fontAdapter are each set from their own Provider.
 * create only wraps the constructor. The constructor's asserts check each argument for null only
 * when assertions are enabled, so otherwise a null provider fails later, at injection time.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.presenter.MarkFontPresenter;
import com.evmelor.tucao.ui.adapter.FontAdapter;
import com.evmelor.tucao.ui.adapter.MarkItemAdapter;
import com.evmelor.tucao.ui.base.BaseEventActivity;

import javax.inject.Provider;

public final class PictureEditActivity_MembersInjector implements dagger.MembersInjector<PictureEditActivity> {
    private final dagger.MembersInjector<BaseEventActivity> baseInjector;
    private final Provider<MarkFontPresenter> presenterProvider;
    private final Provider<MarkItemAdapter> adapterProvider;
    private final Provider<FontAdapter> fontAdapterProvider;

    public PictureEditActivity_MembersInjector(
            dagger.MembersInjector<BaseEventActivity> membersInjector, 
            Provider<MarkFontPresenter> presenterProvider, 
            Provider<MarkItemAdapter> adapterProvider, 
            Provider<FontAdapter> fontAdapterProvider) {
        assert membersInjector != null;
        this.baseInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert fontAdapterProvider != null;
        this.fontAdapterProvider = fontAdapterProvider;
    }

    @Override
    public void injectMembers(PictureEditActivity pictureEditActivity) {
        // A null activity is refused before any injector or provider runs, so no field is left
        // half set.
        if (pictureEditActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before this class's fields, so the base stage is finished
        // by the time the three assignments run.
        this.baseInjector.injectMembers(pictureEditActivity);
        // get() is called afresh on every injection; whether two activities share an instance
        // depends on the provider's scope.
        pictureEditActivity.controller = this.presenterProvider.get();
        pictureEditActivity.dmarkAdapter = this.adapterProvider.get();
        pictureEditActivity.fontAdapter = this.fontAdapterProvider.get();
    }

    public static dagger.MembersInjector<PictureEditActivity> create(
            dagger.MembersInjector<BaseEventActivity> membersInjector, 
            Provider<MarkFontPresenter> presenterProvider, 
            Provider<MarkItemAdapter> adapterProvider, 
            Provider<FontAdapter> fontAdapterProvider) {
        return new PictureEditActivity_MembersInjector(membersInjector, presenterProvider, adapterProvider, fontAdapterProvider);
    }
}

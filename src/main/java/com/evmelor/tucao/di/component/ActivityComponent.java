/*
 * Activity-level injection contract with one inject method per activity type. Each method fills
 * that activity's fields from ActivityModule bindings and from what ApplicationComponent exposes,
 * namely the application Context and UserPrefs. ActivityComponentImpl supplies the bodies. An
 * activity must call its inject method before it reads any injected field.
 */
package com.evmelor.tucao.di.component;

import com.evmelor.tucao.di.module.ActivityModule;
import com.evmelor.tucao.di.scope.ActivityScope;
import com.evmelor.tucao.ui.activity.CommonUserListActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.NewPostActivity;
import com.evmelor.tucao.ui.activity.NotifyActivity;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.TopicDetailsActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.account.PersonalDataActivity;
import com.evmelor.tucao.ui.activity.account.PersonalizedSignatureActivity;
import com.evmelor.tucao.ui.activity.set.MyCollectionActivity;
import com.evmelor.tucao.ui.activity.set.MyFontActivity;
import com.evmelor.tucao.ui.activity.set.MyTuCaoActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity;

import dagger.Component;

/**
 * The scope ties scoped bindings to one component instance, so each built component has its own
 * Context and lifecycle provider.
 */
@ActivityScope
@Component(
        modules = ActivityModule.class,
        dependencies = ApplicationComponent.class
)

public interface ActivityComponent {
    void inject(CommonUserListActivity commonUserListActivity);

    void inject(MainActivity mainActivity);

    void inject(NewPostActivity newPostActivity);

    void inject(NotifyActivity notifyActivity);

    void inject(NotifyLikeFocusActivity notifyLikeFocusActivity);

    void inject(PictureEditActivity pictureEditActivity);

    void inject(PostDetailsActivity postDetailsActivity);

    void inject(TopicDetailsActivity topicDetailsActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(PersonalDataActivity personalDataActivity);

    /**
     * The implementation fills nothing for this type, so calling it leaves the activity unchanged.
     */
    void inject(PersonalizedSignatureActivity personalizedSignatureActivity);

    void inject(MyCollectionActivity myCollectionActivity);

    void inject(MyFontActivity myFontActivity);

    void inject(MyTuCaoActivity myTuCaoActivity);

    void inject(SettingActivity settingActivity);
}

/*
 * Builds the activity-level object graph and injects activities from it. The builder collects an
 * ActivityModule and the ApplicationComponent, build checks both, and the constructor calls
 * initialize. initialize creates every provider and members injector once and stores each in a
 * field. Each inject method then hands the activity to its stored injector, which pulls
 * presenters, adapters and UserPrefs through those providers. Context and the lifecycle provider
 * are wrapped in ScopedProvider so all consumers in one component share them, while UserPrefs is
 * fetched from the application component.
 */
package com.evmelor.tucao.di.component;

import android.content.Context;

import com.evmelor.tucao.api.CollectApiFactory;
import com.evmelor.tucao.api.FeedbackApiFactory;
import com.evmelor.tucao.api.FontApiFactory;
import com.evmelor.tucao.api.HomeRepositoryFactory;
import com.evmelor.tucao.api.MaterialApiFactory;
import com.evmelor.tucao.api.NotifyApiFactory;
import com.evmelor.tucao.api.PictureRepositoryFactory;
import com.evmelor.tucao.api.UserApiFactory;
import com.evmelor.tucao.api.UserRepositoryFactory;
import com.evmelor.tucao.di.module.ActivityContextFactory;
import com.evmelor.tucao.di.module.ActivityModule;
import com.evmelor.tucao.di.module.ActivityLifecycleFactory;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.callback.ListOrFlagCallback;
import com.evmelor.tucao.presenter.BasePresenter;
import com.evmelor.tucao.presenter.MessageDeletePresenter;
import com.evmelor.tucao.presenter.MessageDeletePresenterFactory;
import com.evmelor.tucao.presenter.MessageDeletePresenterMembersInjector;
import com.evmelor.tucao.presenter.ListPresenter;
import com.evmelor.tucao.presenter.ListPresenterFactory;
import com.evmelor.tucao.presenter.FeedbackPresenter;
import com.evmelor.tucao.presenter.FeedbackPresenter_Factory;
import com.evmelor.tucao.presenter.NotifyListPresenter;
import com.evmelor.tucao.presenter.NotifyListPresenter_Factory;
import com.evmelor.tucao.presenter.MarkFontPresenter;
import com.evmelor.tucao.presenter.MarkFontPresenter_Factory;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.presenter.PostDetailsPresenterFactory;
import com.evmelor.tucao.presenter.CommentPresenter;
import com.evmelor.tucao.presenter.CommentPresenterFactory;
import com.evmelor.tucao.presenter.ReplyListPresenter;
import com.evmelor.tucao.presenter.UserPresenter;
import com.evmelor.tucao.presenter.ProfilePresenterFactory;
import com.evmelor.tucao.presenter.UserInfoPresenter;
import com.evmelor.tucao.presenter.UserInfoPresenterFactory;
import com.evmelor.tucao.presenter.ReplyListPresenterFactory;
import com.evmelor.tucao.ui.adapter.FollowUserAdapter;
import com.evmelor.tucao.ui.adapter.FollowUserAdapterFactory;
import com.evmelor.tucao.ui.adapter.MyFontAdapterFactory;
import com.evmelor.tucao.ui.adapter.FontManagerAdapter;
import com.evmelor.tucao.ui.adapter.FontManagerAdapterFactory;
import com.evmelor.tucao.ui.adapter.MarkItemAdapter;
import com.evmelor.tucao.ui.adapter.MarkItemAdapterFactory;
import com.evmelor.tucao.ui.adapter.NotifyAdapter;
import com.evmelor.tucao.ui.adapter.NotifyAdapterFactory;
import com.evmelor.tucao.ui.adapter.NotifyDetailAdapter;
import com.evmelor.tucao.ui.adapter.NotifyDetailAdapterFactory;
import com.evmelor.tucao.ui.adapter.UserInfoActivityAdapter;
import com.evmelor.tucao.ui.adapter.UserInfoActivityAdapterFactory;
import com.evmelor.tucao.ui.adapter.PostDetailsAdapter;
import com.evmelor.tucao.ui.adapter.FontAdapter;
import com.evmelor.tucao.ui.adapter.FontAdapterFactory;
import com.evmelor.tucao.ui.adapter.MyCollectionAdapter;
import com.evmelor.tucao.ui.adapter.MyCollectionAdapterFactory;
import com.evmelor.tucao.ui.adapter.MyFontAdapter;
import com.evmelor.tucao.ui.adapter.PostDetailsAdapterFactory;
import com.evmelor.tucao.ui.activity.CommonUserListActivity;
import com.evmelor.tucao.ui.activity.CommonUserListActivityInjector;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.NewPostActivity;
import com.evmelor.tucao.ui.activity.NewPostActivityInjector;
import com.evmelor.tucao.ui.activity.NotifyActivity;
import com.evmelor.tucao.ui.activity.NotifyActivityInjector;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.TopicDetailsActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivityInjector;
import com.evmelor.tucao.ui.activity.account.PersonalDataActivity;
import com.evmelor.tucao.ui.activity.account.PersonalDataActivityMembersInjector;
import com.evmelor.tucao.ui.activity.account.PersonalizedSignatureActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity_MembersInjector;
import com.evmelor.tucao.ui.activity.PostDetailsActivity_MembersInjector;
import com.evmelor.tucao.ui.activity.TopicDetailsActivityInjector;
import com.evmelor.tucao.ui.activity.UserInfoActivityInjector;
import com.evmelor.tucao.ui.activity.MainActivityInjector;
import com.evmelor.tucao.ui.activity.set.MyCollectionActivity;
import com.evmelor.tucao.ui.activity.set.MyCollectionInjector;
import com.evmelor.tucao.ui.activity.set.MyFontActivity;
import com.evmelor.tucao.ui.activity.set.MyFontInjector;
import com.evmelor.tucao.ui.activity.set.MyTuCaoActivity;
import com.evmelor.tucao.ui.activity.set.MyTuCaoInjector;
import com.evmelor.tucao.ui.activity.set.SettingActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity_MembersInjector;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.ui.base.BaseEventActivity;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Not scoped here. Each get delegates to the application component, whose own ScopedProvider
     * keeps the UserPrefs instance the same.
     */
    private Provider<UserPrefs> accountManagerProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<Context> contextProvider;

    private Provider<ActivityLifecycleProvider> lifecycleProvider;

    /**
     * Provider of the MarkFontPresenter that the PictureEditActivity injector receives.
     */
    private Provider<MarkFontPresenter> pictureEditPresenter;

    private Provider<MarkItemAdapter> pictureEditMarkAdapter;

    private Provider<FontAdapter> pictureEditFontAdapter;

    private MembersInjector<PictureEditActivity> pictureEditActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private Provider<UserInfoPresenter> userInfoPresenter;

    private Provider<UserInfoActivityAdapter> userInfoAdapter;

    private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

    /**
     * Provider of the ReplyListPresenter handed to the CommonUserListActivity injector.
     */
    private Provider<ReplyListPresenter> commonUserListPresenter;

    /**
     * FollowUserAdapter for that same activity.
     */
    private Provider<FollowUserAdapter> commonUserListAdapter;

    private MembersInjector<CommonUserListActivity> commonUserListActivityMembersInjector;

    /**
     * FeedbackPresenter handed to the MyTuCaoActivity injector.
     */
    private Provider<FeedbackPresenter> myTuCaoPresenter;

    private MembersInjector<MyTuCaoActivity> myTuCaoActivityMembersInjector;

    /**
     * Fills extra members of each MessageDeletePresenter; it is wired in where collectionPresenter
     * is built.
     */
    private MembersInjector<MessageDeletePresenter> collectionPresenterMembersInjector;

    /**
     * MessageDeletePresenter backing MyCollectionActivity.
     */
    private Provider<MessageDeletePresenter> collectionPresenter;

    private Provider<MyCollectionAdapter> myCollectionAdapter;

    private MembersInjector<MyCollectionActivity> myCollectionActivityMembersInjector;

    private Provider<PostDetailsPresenter> postDetailsPresenter;

    private Provider<PostDetailsAdapter> postDetailsAdapter;

    private MembersInjector<PostDetailsActivity> postDetailsActivityMembersInjector;

    /**
     * CommentPresenter handed to the TopicDetailsActivity injector.
     */
    private Provider<CommentPresenter> topicDetailsPresenter;

    private MembersInjector<TopicDetailsActivity> topicDetailsActivityMembersInjector;

    private MembersInjector<NewPostActivity> newPostActivityMembersInjector;

    /**
     * ListPresenter for MyFontActivity, which also gets the two font adapters below.
     */
    private Provider<ListPresenter> myFontPresenter;

    private Provider<MyFontAdapter> myFontAdapter;

    private Provider<FontManagerAdapter> myFontSelectedAdapter;

    private MembersInjector<MyFontActivity> myFontActivityMembersInjector;

    /**
     * UserPresenter for PersonalDataActivity.
     */
    private Provider<UserPresenter> personalDataPresenter;

    private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

    /**
     * NotifyListPresenter used by NotifyAdapter, NotifyDetailAdapter and the NotifyActivity
     * injector.
     */
    private Provider<NotifyListPresenter> notifyPresenter;

    private Provider<NotifyAdapter> notifyAdapter;

    private MembersInjector<NotifyActivity> notifyActivityMembersInjector;

    /**
     * NotifyDetailAdapter injected into NotifyLikeFocusActivity.
     */
    private Provider<NotifyDetailAdapter> notifyLikeFocusAdapter;

    private MembersInjector<NotifyLikeFocusActivity> notifyLikeFocusActivityMembersInjector;

    /**
     * Private, so instances come only from ActivityComponentBuilder.build, which has already
     * rejected a missing module or application component. The assert runs only when assertions are
     * enabled.
     */
    private ActivityComponentImpl(ActivityComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts a fresh builder. Both setActivityModule and setApplicationComponent must be called
     * before build.
     */
    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Assigns each field once, in dependency order. Each create call receives the provider object
     * that is in a field at that moment, not the field itself. A provider used above its own
     * assignment would therefore be captured as null. When reordering, keep every provider above
     * all the calls that take it.
     */
    private void initialize(final ActivityComponentBuilder builder) {

        // Comes first because the very next injector and many later presenters and injectors take
        // it. It gets the builder so get can reach builder.applicationComponent later.
        this.accountManagerProvider =
                new AccountManagerProvider(this, builder);
        // The no-op covers the BaseEventActivity level. The only provider this injector receives
        // is accountManagerProvider.
        this.mainActivityMembersInjector =
                MainActivityInjector.create(
                        MembersInjectors.<BaseEventActivity>noOp(), accountManagerProvider);
        // ScopedProvider calls the module's factory on the first get and returns that same Context
        // afterwards. For example, the presenter, mark adapter and font adapter of
        // PictureEditActivity all see one Context object.
        this.contextProvider =
                ScopedProvider.create(
                        ActivityContextFactory.provideContext(builder.activityModule));

        // Scoped the same way, so presenters given it share one lifecycle provider for this
        // activity component.
        this.lifecycleProvider =
                ScopedProvider.<ActivityLifecycleProvider>create(
                        ActivityLifecycleFactory.provideLifecycleProvider(builder.activityModule));

        // Gets the material API plus the scoped context and lifecycle. The API provider comes from
        // a static getInstance rather than from a field of this component.
        this.pictureEditPresenter =
                MarkFontPresenter_Factory.create(
                        MembersInjectors.<MarkFontPresenter>noOp(),
                        MaterialApiFactory.getInstance(),
                        contextProvider,
                        lifecycleProvider);

        // Both picture-edit adapters are built only from the context.
        this.pictureEditMarkAdapter =
                MarkItemAdapterFactory.create(
                        MembersInjectors.<MarkItemAdapter>noOp(), contextProvider);

        this.pictureEditFontAdapter =
                FontAdapterFactory.create(
                        MembersInjectors.<FontAdapter>noOp(), contextProvider);

        // Takes pictureEditPresenter, pictureEditMarkAdapter and pictureEditFontAdapter, so it must stay
        // after all three.
        this.pictureEditActivityMembersInjector =
                PictureEditActivity_MembersInjector.create(
                        MembersInjectors.<BaseEventActivity>noOp(),
                        pictureEditPresenter,
                        pictureEditMarkAdapter,
                        pictureEditFontAdapter);

        // SettingActivity is given only UserPrefs; the no-op covers the BaseActivity level.
        this.settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(),
                        accountManagerProvider);

        // userInfoPresenter feeds both the UserInfoActivity injector and commonUserListAdapter,
        // so it comes before both.
        this.userInfoPresenter =
                UserInfoPresenterFactory.create(
                        MembersInjectors.<UserInfoPresenter>noOp(),
                        UserRepositoryFactory.getFactory(),
                        contextProvider,
                        lifecycleProvider,
                        accountManagerProvider);

        // Built only from the context; it goes into the UserInfoActivity injector next.
        this.userInfoAdapter =
                UserInfoActivityAdapterFactory.create(
                        MembersInjectors.<UserInfoActivityAdapter>noOp(), contextProvider);

        this.userInfoActivityMembersInjector =
                UserInfoActivityInjector.create(
                        MembersInjectors.<BaseRecyclerEventActivity>noOp(),
                        userInfoPresenter,
                        accountManagerProvider,
                        userInfoAdapter);

        // Takes the context before the user repository, the reverse of the order userInfoPresenter
        // uses.
        this.commonUserListPresenter =
                ReplyListPresenterFactory.create(
                        MembersInjectors.<ReplyListPresenter>noOp(),
                        contextProvider,
                        UserRepositoryFactory.getFactory(),
                        lifecycleProvider);

        // Takes userInfoPresenter and accountManagerProvider, so it must stay below them.
        this.commonUserListAdapter =
                FollowUserAdapterFactory.create(
                        MembersInjectors.<FollowUserAdapter>noOp(),
                        contextProvider,
                        userInfoPresenter,
                        accountManagerProvider);

        // Combines three providers assigned above: UserPrefs, the ReplyListPresenter and the
        // FollowUserAdapter.
        this.commonUserListActivityMembersInjector =
                CommonUserListActivityInjector.create(
                        MembersInjectors.<BaseRecyclerEventActivity>noOp(),
                        accountManagerProvider,
                        commonUserListPresenter,
                        commonUserListAdapter);

        // Unlike most presenters here it gets no lifecycle provider, only the context and the
        // feedback API.
        this.myTuCaoPresenter =
                FeedbackPresenter_Factory.create(
                        MembersInjectors.<FeedbackPresenter>noOp(),
                        contextProvider,
                        FeedbackApiFactory.getInstance());

        // MyTuCaoActivity receives just this presenter.
        this.myTuCaoActivityMembersInjector =
                MyTuCaoInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), myTuCaoPresenter);

        // Built before collectionPresenter because that factory receives this injector instead of a
        // no-op. MessageDeletePresenter instances therefore also get members filled from
        // accountManagerProvider.
        this.collectionPresenterMembersInjector =
                MessageDeletePresenterMembersInjector.create(
                        MembersInjectors.<BasePresenter<ListOrFlagCallback>>noOp(),
                        accountManagerProvider);

        // MessageDeletePresenter over the collect API, with the scoped context and lifecycle.
        this.collectionPresenter =
                MessageDeletePresenterFactory.create(
                        collectionPresenterMembersInjector,
                        contextProvider,
                        CollectApiFactory.getInstance(),
                        lifecycleProvider);

        // Takes only contextProvider. The MyCollection injector below needs both this and
        // collectionPresenter.
        this.myCollectionAdapter =
                MyCollectionAdapterFactory.create(
                        MembersInjectors.<MyCollectionAdapter>noOp(), contextProvider);

        // Needs the collection presenter, its adapter and UserPrefs, all assigned above.
        this.myCollectionActivityMembersInjector =
                MyCollectionInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), collectionPresenter,
                        myCollectionAdapter,
                        accountManagerProvider);

        // postDetailsPresenter feeds three consumers: postDetailsAdapter, the PostDetailsActivity
        // injector and the NewPostActivity injector. It must be assigned before all of them.
        this.postDetailsPresenter =
                PostDetailsPresenterFactory.create(
                        MembersInjectors.<PostDetailsPresenter>noOp(),
                        accountManagerProvider,
                        PictureRepositoryFactory.getFactory(),
                        contextProvider,
                        lifecycleProvider);
        // Besides the context, it takes the post-details presenter and UserPrefs.
        this.postDetailsAdapter =
                PostDetailsAdapterFactory.create(
                        MembersInjectors.<PostDetailsAdapter>noOp(),
                        contextProvider,
                        postDetailsPresenter, accountManagerProvider);
        // The presenter provider is not wrapped in ScopedProvider. Whether the adapter and the
        // activity end up with one presenter instance therefore depends on
        // PostDetailsPresenterFactory.
        this.postDetailsActivityMembersInjector =
                PostDetailsActivity_MembersInjector.create(
                        MembersInjectors.<BaseRecyclerEventActivity>noOp(),
                        postDetailsPresenter,
                        postDetailsAdapter,
                        accountManagerProvider);

        // Built from both the picture and the home repositories, plus context, lifecycle and
        // UserPrefs.
        this.topicDetailsPresenter =
                CommentPresenterFactory.create(
                        MembersInjectors.<CommentPresenter>noOp(),
                        PictureRepositoryFactory.getFactory(),
                        HomeRepositoryFactory.getFactory(),
                        contextProvider,
                        lifecycleProvider,
                        accountManagerProvider);
        // TopicDetailsActivity receives only this presenter; the no-op covers BaseEventActivity.
        this.topicDetailsActivityMembersInjector =
                TopicDetailsActivityInjector.create(
                        MembersInjectors.<BaseEventActivity>noOp(), topicDetailsPresenter);

        // Takes the same postDetailsPresenter provider as PostDetailsActivity, not a separate
        // one.
        this.newPostActivityMembersInjector =
                NewPostActivityInjector.create(
                        MembersInjectors.<BaseActivity>noOp(),
                        postDetailsPresenter,
                        accountManagerProvider);

        // Like myTuCaoPresenter it gets no lifecycle provider, just the context and the font API.
        this.myFontPresenter =
                ListPresenterFactory.create(
                        MembersInjectors.<ListPresenter>noOp(),
                        contextProvider,
                        FontApiFactory.getInstance());

        // Two adapters for MyFontActivity follow, both built only from the context.
        this.myFontAdapter =
                MyFontAdapterFactory.create(
                        MembersInjectors.<MyFontAdapter>noOp(), contextProvider);

        this.myFontSelectedAdapter =
                FontManagerAdapterFactory.create(
                        MembersInjectors.<FontManagerAdapter>noOp(), contextProvider);

        // Passes the presenter, the list adapter and the selected-font adapter in that order.
        this.myFontActivityMembersInjector =
                MyFontInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), myFontPresenter,
                        myFontAdapter,
                        myFontSelectedAdapter);


        // Takes both the user API and the user repository, along with context, lifecycle and
        // UserPrefs.
        this.personalDataPresenter =
                ProfilePresenterFactory.create(
                        MembersInjectors.<UserPresenter>noOp(),
                        contextProvider,
                        lifecycleProvider,
                        UserApiFactory.getInstance(),
                        UserRepositoryFactory.getFactory(),
                        accountManagerProvider);

        // PersonalDataActivity receives UserPrefs and the UserPresenter built just above.
        this.personalDataActivityMembersInjector =
                PersonalDataActivityMembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(),
                        accountManagerProvider,
                        personalDataPresenter);

        // notifyPresenter feeds notifyAdapter, the NotifyActivity injector and
        // notifyLikeFocusAdapter, so it must come before all three.
        this.notifyPresenter =
                NotifyListPresenter_Factory.create(
                        MembersInjectors.<NotifyListPresenter>noOp(),
                        NotifyApiFactory.getInstance(),
                        contextProvider,
                        lifecycleProvider,
                        accountManagerProvider);

        // NotifyAdapter takes the context and the notify presenter provider.
        this.notifyAdapter =
                NotifyAdapterFactory.create(
                        MembersInjectors.<NotifyAdapter>noOp(),
                        contextProvider,
                        notifyPresenter);

        // Passes the adapter before the presenter.
        this.notifyActivityMembersInjector =
                NotifyActivityInjector.create(
                        MembersInjectors.<BaseRecyclerEventActivity>noOp(),
                        notifyAdapter,
                        notifyPresenter);

        // Takes notifyPresenter, so it must stay below it.
        this.notifyLikeFocusAdapter =
                NotifyDetailAdapterFactory.create(
                        MembersInjectors.<NotifyDetailAdapter>noOp(), contextProvider,
                        notifyPresenter);

        // Built with of rather than create and given only the detail adapter.
        // NotifyLikeFocusActivity receives no presenter provider directly.
        this.notifyLikeFocusActivityMembersInjector =
                NotifyLikeFocusActivityInjector.of(
                        MembersInjectors.<BaseActivity>noOp(),
                        notifyLikeFocusAdapter);

    }

    /**
     * Each inject method forwards to the injector stored by initialize, so all wiring lives there.
     * Adding an activity needs a new field, a new step in initialize and a new method here.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(PictureEditActivity pictureEditActivity) {
        pictureEditActivityMembersInjector.injectMembers(pictureEditActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
        settingActivityMembersInjector.injectMembers(settingActivity);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        userInfoActivityMembersInjector.injectMembers(userInfoActivity);
    }

    @Override
    public void inject(CommonUserListActivity commonUserListActivity) {
        commonUserListActivityMembersInjector.injectMembers(commonUserListActivity);
    }

    @Override
    public void inject(MyTuCaoActivity myTuCaoActivity) {
        myTuCaoActivityMembersInjector.injectMembers(myTuCaoActivity);
    }

    @Override
    public void inject(MyCollectionActivity myCollectionActivity) {
        myCollectionActivityMembersInjector.injectMembers(myCollectionActivity);
    }

    @Override
    public void inject(PostDetailsActivity postDetailsActivity) {
        postDetailsActivityMembersInjector.injectMembers(postDetailsActivity);
    }

    @Override
    public void inject(TopicDetailsActivity topicDetailsActivity) {
        topicDetailsActivityMembersInjector.injectMembers(topicDetailsActivity);
    }

    @Override
    public void inject(NewPostActivity newPostActivity) {
        newPostActivityMembersInjector.injectMembers(newPostActivity);
    }

    @Override
    public void inject(MyFontActivity myFontActivity) {
        myFontActivityMembersInjector.injectMembers(myFontActivity);
    }

    @Override
    public void inject(PersonalDataActivity personalDataActivity) {
        personalDataActivityMembersInjector.injectMembers(personalDataActivity);
    }

    @Override
    public void inject(NotifyActivity notifyActivity) {
        notifyActivityMembersInjector.injectMembers(notifyActivity);
    }

    @Override
    public void inject(NotifyLikeFocusActivity notifyLikeFocusActivity) {
        notifyLikeFocusActivityMembersInjector.injectMembers(notifyLikeFocusActivity);
    }

    @Override
    public void inject(PersonalizedSignatureActivity personalizedSignatureActivity) {
        // Uses a fresh no-op injector, so the activity is left untouched. No field is stored for
        // this type.
        MembersInjectors.<PersonalizedSignatureActivity>noOp().injectMembers(personalizedSignatureActivity);
    }

    /**
     * Collects the two inputs that initialize reads. Instances come only from
     * ActivityComponentImpl.builder because the constructor is private.
     */
    public static final class ActivityComponentBuilder {
        private ActivityModule activityModule;

        /**
         * Package-private rather than private so AccountManagerProvider, in this package, can read
         * it on each get.
         */
        ApplicationComponent applicationComponent;

        private ActivityComponentBuilder() {

        }

        /**
         * Checks both inputs before constructing, so initialize never reads a null activityModule
         * and AccountManagerProvider never meets a null applicationComponent. Neither input gets a
         * default.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new ActivityComponentImpl(this);
        }

        /**
         * Rejects null at once, so the error points at the caller. A second call replaces the
         * earlier module.
         */
        public ActivityComponentBuilder setActivityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * AccountManagerProvider keeps this builder and reads the field on every get. A later call
         * here would therefore change what an already-built component returns.
         */
        public ActivityComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }


}

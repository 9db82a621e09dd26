/*
 * Builds the fragment-level object graph and injects fragments from it, in the same way as the
 * activity component. The builder takes a FragmentModule and the ApplicationComponent, build
 * checks both, and initialize creates each provider and members injector once, in dependency
 * order. Context and the fragment lifecycle provider are wrapped in ScopedProvider so one
 * component's presenters and adapters share them. UserPrefs comes from
 * FragmentAccountManagerProvider. Each inject method forwards the fragment to its stored injector.
 */
package com.evmelor.tucao.di.component;

import android.content.Context;

import com.evmelor.tucao.api.HomeRepositoryFactory;
import com.evmelor.tucao.api.MaterialRepositoryFactory;
import com.evmelor.tucao.api.PictureRepositoryFactory;
import com.evmelor.tucao.api.UserApiFactory;
import com.evmelor.tucao.api.UserRepositoryFactory;
import com.evmelor.tucao.di.module.FragmentContextFactory;
import com.evmelor.tucao.di.module.FragmentLifecycleFactory;
import com.evmelor.tucao.di.module.FragmentModule;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.presenter.AccountPresenter;
import com.evmelor.tucao.presenter.FollowPresenter;
import com.evmelor.tucao.presenter.LoginPresenterFactory;
import com.evmelor.tucao.presenter.PageListPresenter;
import com.evmelor.tucao.presenter.PageListPresenterFactory;
import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.presenter.PageCacheFactory;
import com.evmelor.tucao.presenter.UserInfoFragmentPresenter;
import com.evmelor.tucao.presenter.UserInfoFragmentPresenterFactory;
import com.evmelor.tucao.presenter.AccountPresenterFactory;
import com.evmelor.tucao.ui.adapter.UserInfoAdapterFactory;
import com.evmelor.tucao.ui.adapter.TopicDetailsAdapter;
import com.evmelor.tucao.ui.adapter.TopicDetailsAdapterFactory;
import com.evmelor.tucao.ui.adapter.SquareFindAdapter;
import com.evmelor.tucao.ui.adapter.SquareFindAdapterFactory;
import com.evmelor.tucao.ui.adapter.SquareMaterialAdapter;
import com.evmelor.tucao.ui.adapter.SquareMaterialAdapterFactory;
import com.evmelor.tucao.ui.adapter.TopicDetailAdapter;
import com.evmelor.tucao.ui.adapter.TopicDetailAdapterFactory;
import com.evmelor.tucao.ui.adapter.UserInfoAdapter;
import com.evmelor.tucao.ui.adapter.HomeAdapter;
import com.evmelor.tucao.ui.adapter.HomeAdapterFactory;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.fragment.FollowPostFragment_MembersInjector;
import com.evmelor.tucao.ui.fragment.MineFragment;
import com.evmelor.tucao.ui.fragment.MineFragmentMembersInjector;
import com.evmelor.tucao.ui.fragment.TopicFragment;
import com.evmelor.tucao.ui.fragment.TopicFragmentMembersInjector;
import com.evmelor.tucao.ui.fragment.account.BindPhoneFragment;
import com.evmelor.tucao.ui.fragment.account.BindPhoneFragment_MembersInjector;
import com.evmelor.tucao.ui.fragment.account.LoginFragment;
import com.evmelor.tucao.ui.fragment.account.RegisterFragment;
import com.evmelor.tucao.ui.fragment.account.RegisterFragment_MembersInjector;
import com.evmelor.tucao.ui.fragment.account.ResetPwdFragment;
import com.evmelor.tucao.ui.fragment.account.LoginFragment_MembersInjector;
import com.evmelor.tucao.ui.fragment.account.ResetPwdFragment_MembersInjector;
import com.evmelor.tucao.ui.fragment.square.SquareFindFragment;
import com.evmelor.tucao.ui.fragment.square.SquareFindFragmentMembersInjector;
import com.evmelor.tucao.ui.fragment.square.SquareMaterialFragment;
import com.evmelor.tucao.ui.fragment.square.SquareMaterialFragmentMembersInjector;
import com.evmelor.tucao.ui.fragment.topic.TopicDetailsFragment;
import com.evmelor.tucao.ui.fragment.topic.TopicDetailsFragment_MembersInjector;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.ui.base.BaseRecyclerEventFragment;
import com.evmelor.tucao.ui.base.BaseRecyclerFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class FragmentComponentImpl implements FragmentComponent {
    private Provider<Context> contextProvider;

    /**
     * Fragment lifecycle provider, passed to every presenter built here.
     */
    private Provider<com.trello.rxlifecycle.FragmentLifecycleProvider> fragmentLifecycleProvider;

    private Provider<UserPrefs> accountManagerProvider;

    /**
     * UserListPresenter shared by the SquareFind and SquareMaterial fragments.
     */
    private Provider<UserListPresenter> squarePresenter;

    private Provider<SquareFindAdapter> squareAdapter;

    private MembersInjector<SquareFindFragment> squareFindFragmentMembersInjector;

    private Provider<SquareMaterialAdapter> squareMaterialAdapter;

    private MembersInjector<SquareMaterialFragment>
            squareMaterialFragmentMembersInjector;

    private Provider<AccountPresenter> accountPresenter;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

    /**
     * PageListPresenter for TopicFragment.
     */
    private Provider<PageListPresenter> topicPresenter;

    /**
     * HomeAdapter used by TopicFragment.
     */
    private Provider<HomeAdapter> topicAdapter;

    private MembersInjector<TopicFragment> topicFragmentMembersInjector;

    private Provider<UserInfoAdapter> mineAdapter;

    private Provider<UserInfoFragmentPresenter> minePresenter;

    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    /**
     * FollowPresenter for FollowPostFragment.
     */
    private Provider<FollowPresenter> followPostPresenter;

    /**
     * TopicDetailsAdapter for FollowPostFragment.
     */
    private Provider<TopicDetailsAdapter> followPostAdapter;

    private MembersInjector<FollowPostFragment> followPostFragmentMembersInjector;

    private MembersInjector<BindPhoneFragment> bindPhoneFragmentMembersInjector;

    private MembersInjector<ResetPwdFragment> resetPwdFragmentMembersInjector;

    /**
     * TopicDetailAdapter for TopicDetailsFragment.
     */
    private Provider<TopicDetailAdapter> topicDetailsAdapter;

    private MembersInjector<TopicDetailsFragment> topicDetailsFragmentMembersInjector;

    /**
     * Private, so it is reached only through build, which has checked both inputs.
     */
    private FragmentComponentImpl(FragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * As in the activity component, each create receives the provider that is in a field at that
     * moment. A provider must therefore be assigned above every call that takes it, or it would be
     * captured as null.
     */
    private void initialize(final FragmentComponentBuilder builder) {

        // ScopedProvider calls the module factory on the first get and returns that same Context
        // afterwards. For example, the square presenter and both square adapters share one
        // Context.
        this.contextProvider =
                ScopedProvider.create(
                        FragmentContextFactory.provideContext(builder.fragmentModule));

        // Scoped the same way, so all presenters of one component share a lifecycle provider.
        this.fragmentLifecycleProvider =
                ScopedProvider.<com.trello.rxlifecycle.FragmentLifecycleProvider>create(
                        FragmentLifecycleFactory.provideLifecycleProvider(builder.fragmentModule));

        // Must come before squarePresenter and every later factory that takes
        // accountManagerProvider. It is given the builder, which holds the application component.
        this.accountManagerProvider = new FragmentAccountManagerProvider(this, builder);

        // squarePresenter feeds squareAdapter and both the SquareFind and SquareMaterial
        // injectors, so it comes before all three.
        this.squarePresenter =
            PageCacheFactory.create(
                MembersInjectors.<UserListPresenter>noOp(),
                MaterialRepositoryFactory.getFactory(),
                contextProvider,
                fragmentLifecycleProvider,
                accountManagerProvider);

        // Takes the presenter and UserPrefs as well as the context, unlike the material adapter
        // below, which needs only the context.
        this.squareAdapter =
            SquareFindAdapterFactory.create(
                    MembersInjectors.<SquareFindAdapter>noOp(),
                    contextProvider,
                    squarePresenter,
                    accountManagerProvider);

        // Gets only the presenter and the adapter; this fragment receives no UserPrefs provider
        // directly.
        this.squareFindFragmentMembersInjector =
            SquareFindFragmentMembersInjector.create(
                    MembersInjectors.<BaseRecyclerEventFragment>noOp(), squarePresenter,
                    squareAdapter);

        // The material adapter depends only on the context.
        this.squareMaterialAdapter =
            SquareMaterialAdapterFactory.create(
                MembersInjectors.<SquareMaterialAdapter>noOp(), contextProvider);

        // Reuses the provider object SquareFindFragment gets. It is not wrapped in ScopedProvider,
        // so whether both fragments get one instance depends on PageCacheFactory.
        this.squareMaterialFragmentMembersInjector =
            SquareMaterialFragmentMembersInjector.create(
                MembersInjectors.<BaseRecyclerFragment>noOp(), squarePresenter,
                squareMaterialAdapter);

        // accountPresenter backs the login, register, bind-phone and reset-password injectors, so
        // it must be set before each of them.
        this.accountPresenter =
            AccountPresenterFactory.create(
                    MembersInjectors.<AccountPresenter>noOp(),
                    accountManagerProvider,
                    UserApiFactory.getInstance(),
                    contextProvider,
                    fragmentLifecycleProvider);

        // The login fragment receives only the account presenter; the no-op covers BaseFragment.
        this.loginFragmentMembersInjector =
            LoginFragment_MembersInjector.create(
                    MembersInjectors.<BaseFragment>noOp(), accountPresenter);

        this.registerFragmentMembersInjector =
            RegisterFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
                accountPresenter);

        // topicPresenter and topicAdapter are both inputs to the TopicFragment injector
        // below.
        this.topicPresenter =
            PageListPresenterFactory.create(
                    MembersInjectors.<PageListPresenter>noOp(),
                    HomeRepositoryFactory.getFactory(),
                    contextProvider,
                    fragmentLifecycleProvider);

        // HomeAdapter is built only from the context.
        this.topicAdapter =
            HomeAdapterFactory.create(
                    MembersInjectors.<HomeAdapter>noOp(), contextProvider);

        // Takes the adapter first, then the presenter, the reverse of the order the square and
        // mine injectors use.
        this.topicFragmentMembersInjector =
            TopicFragmentMembersInjector.create(
                    MembersInjectors.<BaseRecyclerFragment>noOp(), topicAdapter,
                    topicPresenter);

        // Must exist before the MineFragment injector, which takes it together with
        // mineAdapter and accountManagerProvider.
        this.minePresenter =
            UserInfoFragmentPresenterFactory.create(
                    MembersInjectors.<UserInfoFragmentPresenter>noOp(),
                    UserRepositoryFactory.getFactory(),
                    contextProvider,
                    fragmentLifecycleProvider,
                    accountManagerProvider);

        // Adapter for MineFragment, built only from the context.
        this.mineAdapter =
            UserInfoAdapterFactory.create(
                    MembersInjectors.<UserInfoAdapter>noOp(), contextProvider);

        // MineFragment gets the presenter, UserPrefs and adapter in that order.
        this.mineFragmentMembersInjector =
            MineFragmentMembersInjector.create(
                MembersInjectors.<BaseRecyclerEventFragment>noOp(), minePresenter,
                    accountManagerProvider,
                    mineAdapter);

        // followPostPresenter and followPostAdapter are both inputs to the FollowPostFragment
        // injector.
        this.followPostPresenter =
            LoginPresenterFactory.create(
                    MembersInjectors.<FollowPresenter>noOp(),
                    accountManagerProvider,
                    PictureRepositoryFactory.getFactory(),
                    contextProvider,
                    fragmentLifecycleProvider);

        // Built only from the context. In this component FollowPostFragment is its sole consumer.
        this.followPostAdapter =
            TopicDetailsAdapterFactory.create(
                    MembersInjectors.<TopicDetailsAdapter>noOp(), contextProvider);

        // Passes the presenter, the adapter, then UserPrefs.
        this.followPostFragmentMembersInjector =
            FollowPostFragment_MembersInjector.create(
                MembersInjectors.<BaseRecyclerEventFragment>noOp(), followPostPresenter,
                    followPostAdapter,
                    accountManagerProvider);

        // Takes the same accountPresenter provider as the login and register injectors.
        this.bindPhoneFragmentMembersInjector =
            BindPhoneFragment_MembersInjector.create(
                MembersInjectors.<BaseFragment>noOp(), accountPresenter);

        this.resetPwdFragmentMembersInjector =
            ResetPwdFragment_MembersInjector.create(
                MembersInjectors.<BaseFragment>noOp(), accountPresenter);

        // TopicDetailAdapter, a different class from the TopicDetailsAdapter in followPostAdapter,
        // built only from the context.
        this.topicDetailsAdapter =
            TopicDetailAdapterFactory.create(
                    MembersInjectors.<TopicDetailAdapter>noOp(), contextProvider);

        // TopicDetailsFragment gets no presenter provider here, only the adapter and UserPrefs.
        this.topicDetailsFragmentMembersInjector =
            TopicDetailsFragment_MembersInjector.create(
                MembersInjectors.<BaseRecyclerEventFragment>noOp(),
                    topicDetailsAdapter,
                    accountManagerProvider);

    }

    /**
     * Each inject method forwards to the injector stored by initialize. A new fragment type needs
     * a field, a step in initialize and a method here.
     */
    @Override
    public void inject(SquareFindFragment fragment) {
        squareFindFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SquareMaterialFragment fragment) {
        squareMaterialFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegisterFragment fragment) {
        registerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TopicFragment fragment) {
        topicFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        mineFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FollowPostFragment fragment) {
        followPostFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BindPhoneFragment fragment) {
        bindPhoneFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResetPwdFragment fragment) {
        resetPwdFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TopicDetailsFragment fragment) {
        topicDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the module and the application component. Instances come only from
     * FragmentComponentImpl.builder.
     */
    public static final class FragmentComponentBuilder {
        private FragmentModule fragmentModule;

        /**
         * Package-private so classes in this package that receive the builder can read it.
         */
        ApplicationComponent applicationComponent;

        private FragmentComponentBuilder() {
        }

        /**
         * Both inputs are required and neither gets a default, unlike the application builder's
         * ApiModule.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException("fragmentModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new FragmentComponentImpl(this);
        }

        /**
         * Rejects null immediately; a second call replaces the earlier module.
         */
        public FragmentComponentBuilder setFragmentModule(FragmentModule fragmentModule) {
            if (fragmentModule == null) {
                throw new NullPointerException("fragmentModule");
            }
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * The setter already rejects null, so build's own check only catches a setter that was
         * never called.
         */
        public FragmentComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}

/*
 * Declares the per-fragment injection graph. FragmentModule supplies the fragment's lifecycle
 * provider and its host activity's Context, and the ApplicationComponent dependency supplies
 * app-wide objects such as UserPrefs. Under ActivityScope each scoped binding is made once per
 * built component. Each listed fragment class has its own inject overload, and a fragment type not
 * listed here has no inject method.
 */
package com.evmelor.tucao.di.component;

import com.evmelor.tucao.di.module.FragmentModule;
import com.evmelor.tucao.di.scope.ActivityScope;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.fragment.MineFragment;
import com.evmelor.tucao.ui.fragment.TopicFragment;
import com.evmelor.tucao.ui.fragment.account.BindPhoneFragment;
import com.evmelor.tucao.ui.fragment.account.LoginFragment;
import com.evmelor.tucao.ui.fragment.account.RegisterFragment;
import com.evmelor.tucao.ui.fragment.account.ResetPwdFragment;
import com.evmelor.tucao.ui.fragment.square.SquareFindFragment;
import com.evmelor.tucao.ui.fragment.square.SquareMaterialFragment;
import com.evmelor.tucao.ui.fragment.topic.TopicDetailsFragment;

import dagger.Component;

/**
 * One graph per fragment, built on ApplicationComponent like ActivityComponent.
 */
@ActivityScope
@Component(
        modules = FragmentModule.class,
        dependencies = ApplicationComponent.class
)
public interface FragmentComponent {
    /**
     * The overload is chosen by the argument's static type, so the fragment must be passed as its
     * concrete class.
     */
    void inject(SquareFindFragment fragment);

    void inject(SquareMaterialFragment fragment);

    void inject(LoginFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(TopicFragment fragment);

    void inject(MineFragment fragment);

    void inject(FollowPostFragment fragment);

    void inject(BindPhoneFragment fragment);

    void inject(ResetPwdFragment fragment);

    void inject(TopicDetailsFragment fragment);
}

/*
 * Fragment-level bindings, both under ActivityScope: the FragmentLifecycleProvider given to the
 * constructor, and, under the FRAGMENT qualifier, the Context of the activity the fragment is
 * attached to.
 */
package com.evmelor.tucao.di.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.di.scope.ActivityScope;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment: its lifecycle provider, and the Context of the activity it is attached to.
 */
@Module
public class FragmentModule {
    private final FragmentLifecycleProvider fragment;

    public FragmentModule(FragmentLifecycleProvider fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ActivityScope
    @ContextQualifier(ContextQualifier.FRAGMENT)
    Context provideContext() {
        // The provider must be a support Fragment or the cast throws. getActivity is null until
        // the fragment attaches, so resolve this while attached. Under ActivityScope the first
        // value is kept.
        return ((Fragment) fragment).getActivity();
    }

    @Provides
    @ActivityScope
    FragmentLifecycleProvider provideLifecycleProvider() {
        return fragment;
    }
}

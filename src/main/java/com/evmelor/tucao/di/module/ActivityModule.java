/*
 * Gives the activity graph two views of one object under ActivityScope: the
 * ActivityLifecycleProvider passed in, and that same object cast to Context under the ACTIVITY
 * qualifier.
 */
package com.evmelor.tucao.di.module;

import android.content.Context;

import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.di.scope.ActivityScope;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity, which is both the activity Context and the lifecycle provider.
 */
@Module
public class ActivityModule {
    private final ActivityLifecycleProvider activity;

    public ActivityModule(ActivityLifecycleProvider activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    @ContextQualifier(ContextQualifier.ACTIVITY)
    Context provideContext() {
        // The cast needs the provider to be a Context too. Any other implementation throws
        // ClassCastException here on the first resolve.
        return (Context) activity;
    }

    @Provides
    @ActivityScope
    ActivityLifecycleProvider provideLifecycleProvider() {
        return activity;
    }
}

/*
 * Application-level bindings built on the Application passed in: the Application as Context under
 * the APPLICATION qualifier, and a UserPrefs made from it. Both are Singleton, so one component
 * makes each once.
 */
package com.evmelor.tucao.di.module;

import android.app.Application;
import android.content.Context;

import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the application; gives the application Context and the one UserPrefs of the app.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextQualifier(ContextQualifier.APPLICATION)
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    UserPrefs provideUserPrefs() {
        // Each direct call makes a new UserPrefs. Sharing one instance relies on the Singleton
        // scope of the component that calls this.
        return new UserPrefs(application);
    }
}

/*
 * Root singleton component built from AppModule and ApiModule. It exposes the application Context
 * and UserPrefs, which the activity and fragment components reach through their builders, and it
 * injects AppConfig.
 */
package com.evmelor.tucao.di.component;

import android.content.Context;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.di.module.ApiModule;
import com.evmelor.tucao.di.module.AppModule;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(
        modules = {
                AppModule.class,
                ApiModule.class
        }
)
public interface ApplicationComponent {
    @ContextQualifier(ContextQualifier.APPLICATION)
    Context getContext();

    UserPrefs getAccountManager();

    void inject(AppConfig application);
}

/*
 * Builds the application-wide graph from AppModule. initialize wraps the module's UserPrefs and
 * Context factories in ScopedProvider, so getAccountManager and getContext each return one object
 * for the component's lifetime. inject(AppConfig) fills the application class with that same
 * UserPrefs. The activity component's AccountManagerProvider calls getAccountManager, which is how
 * activities share this UserPrefs.
 */
package com.evmelor.tucao.di.component;

import android.content.Context;

import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.AppConfigMembersInjector;
import com.evmelor.tucao.di.module.ApiModule;
import com.evmelor.tucao.di.module.AppContextFactory;
import com.evmelor.tucao.di.module.AppModule;
import com.evmelor.tucao.di.module.AppUserPrefsFactory;
import com.evmelor.tucao.helper.prefs.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<UserPrefs> accountManagerProvider;

    private MembersInjector<AppConfig> appConfigMembersInjector;

    private Provider<Context> contextProvider;

    /**
     * Reached only through build, which has already ensured that applicationModule is set.
     */
    private ApplicationComponentImpl(ApplicationComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    private void initialize(final ApplicationComponentBuilder builder) {

        // Assigned before the AppConfig injector because that injector captures this provider
        // object when it is created.
        this.accountManagerProvider =
                ScopedProvider.<UserPrefs>create(
                        AppUserPrefsFactory.provideUserPrefs(builder.applicationModule));

        this.appConfigMembersInjector =
                AppConfigMembersInjector.create(
                        MembersInjectors.<AppConfig>noOp(), accountManagerProvider);

        // Nothing else here takes the context provider, so its place after the injector does not
        // matter. getContext is its only reader.
        this.contextProvider =
                ScopedProvider.<Context>create(
                        AppContextFactory.provideContext(builder.applicationModule));

    }

    @Override
    public void inject(AppConfig application) {
        appConfigMembersInjector.injectMembers(application);
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserPrefs getAccountManager() {
        return accountManagerProvider.get();
    }

    public static final class ApplicationComponentBuilder {
        private AppModule applicationModule;

        private ApiModule apiModule;

        private ApplicationComponentBuilder() {
        }

        /**
         * applicationModule is required. apiModule is optional and falls back to a new default
         * instance.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            return new ApplicationComponentImpl(this);
        }

        /**
         * Both setters reject null immediately and return the builder for chaining.
         */
        public ApplicationComponentBuilder setApplicationModule(AppModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }

        public ApplicationComponentBuilder setApiModule(ApiModule apiModule) {
            if (apiModule == null) {
                throw new NullPointerException("apiModule");
            }
            this.apiModule = apiModule;
            return this;
        }
    }
}

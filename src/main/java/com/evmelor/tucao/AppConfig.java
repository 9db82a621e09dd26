package com.evmelor.tucao;

import android.app.Application;

import com.evmelor.tucao.di.component.ApplicationComponent;
import com.evmelor.tucao.di.component.ApplicationComponentImpl;
import com.evmelor.tucao.di.module.ApiModule;
import com.evmelor.tucao.di.module.AppModule;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.util.AppConstants;
import com.liulishuo.filedownloader.FileDownloader;

import javax.inject.Inject;

/**
 * The application. Builds the application graph once in onCreate and holds it for the activity
 * and fragment components.
 */
public class AppConfig extends Application {

    private static AppConfig instance;

    /**
     * Unread notification count, shared by the screens that show or clear the badge.
     */
    public static int unreadNotifyCount;

    private ApplicationComponent applicationComponent;

    @Inject
    UserPrefs accountManager;

    public static AppConfig getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConstants.context = this;
        applicationComponent = ApplicationComponentImpl.builder()
                .setApplicationModule(new AppModule(this))
                .setApiModule(new ApiModule())
                .build();
        applicationComponent.inject(this);
        // The font downloads of the picture editor and the font manager need this first.
        FileDownloader.init(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public UserPrefs getAccountManager() {
        return accountManager;
    }
}

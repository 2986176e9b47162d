package com.welsavex.base;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

/**
 * Starts the App Center services (analytics, crash reports) for the application.
 */
public final class ServiceLauncher {
    private static final ServiceLauncher INSTANCE = new ServiceLauncher();

    public static ServiceLauncher getInstance() {
        return INSTANCE;
    }

    public void startServices(Application application, Class<? extends AppCenterService>[] services) {
        AppCenter.start(application, services);
    }
}

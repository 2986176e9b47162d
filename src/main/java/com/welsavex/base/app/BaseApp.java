package com.welsavex.base.app;

import android.app.Application;

import com.welsavex.base.AppContext;

/**
 * The application base: keeps the application context in AppContext before the app's own setup
 * in initApp runs.
 */
public abstract class BaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        initApp();
    }

    public abstract void initApp();
}

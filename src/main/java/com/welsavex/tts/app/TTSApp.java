/*
 * Application subclass that starts the Analytics and Crashes services through the shared launcher
 * and adds a listener to the shared registry. On creation it first runs the parent setup, then, on
 * the main thread only, tracks activity lifecycles, prepares PDFBox, enables a feature flag and
 * starts the Mobile Ads SDK.
 */
package com.welsavex.tts.app;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.welsavex.base.AppListener;
import com.welsavex.base.ActivityTracker;
import com.welsavex.base.AdsInitListener;
import com.welsavex.base.ServiceLauncher;
import com.welsavex.base.app.BaseApp;
import com.welsavex.base.ListenerRegistry;
import com.welsavex.base.Listeners;
import com.welsavex.base.MainThread;
import com.welsavex.base.AppInitializer;
import com.welsavex.base.FeatureFlags;
import com.welsavex.base.ContextHolder;
import com.welsavex.base.ServiceLocator;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;


public final class TTSApp extends BaseApp {
	@Override
	public final void initApp() {
		Object config = ServiceLocator.instance.value;
		Class[] services = {Analytics.class, Crashes.class};
		ServiceLauncher launcher = ServiceLauncher.getInstance();
		// Locking the launcher instance keeps this start call from interleaving with other blocks
		// synchronized on the same launcher.
		synchronized (launcher) {
			launcher.startServices(this, services);
		}
		ListenerRegistry registry = Listeners.registry;
		// Nothing checks for duplicates, so each call to initApp appends another listener.
		registry.listeners.add(new AppListener(6));
	}


	@Override
	public final void onCreate() {
		super.onCreate();
		Handler handler = MainThread.handler;
		// The whole setup block is skipped if onCreate runs on any thread other than the main
		// looper's.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			this.registerActivityLifecycleCallbacks(new ActivityTracker());
			// PDFBox on Android needs its resource loader initialised with a context before
			// documents are processed.
			PDFBoxResourceLoader.init(getApplicationContext());
			AppInitializer.init(new Object[0]);
			FeatureFlags.timeoutEnabled = true;
			MobileAds.initialize(ContextHolder.getContext(), new AdsInitListener());
		}
	}
}

package com.welsavex.base;

import android.app.Activity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The A/B interstitial: its config (com.welsavex.base.coupon.Ab) is read from the "ab_config"
 * preferences off the main thread.
 */
public final class AdAB implements ResultObserver {
    public volatile Object config;
    public int shows;

    public AdAB() {
        new DeferredSubscription(1, new BackgroundTask(0, new ConfigState()))
                .subscribeOn(BackgroundSchedulers.io).subscribe(this);
    }

    /**
     * Stand-in: the ads SDK's A/B interstitial is not rebuilt here. It shows nothing, counts the
     * call and reports that it showed.
     */
    public boolean show(Activity activity) {
        shows++;
        return true;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        config = value;
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug(e);
    }
}

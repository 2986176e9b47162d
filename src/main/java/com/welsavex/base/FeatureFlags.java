package com.welsavex.base;

public final class FeatureFlags {
    /**
     * Gates the ads result callbacks. The ads SDK is a stand-in here, so they stay off.
     */
    public static final AdsFlag callbackFlag = new AdsFlag(null, Boolean.FALSE, 0, 0);
}

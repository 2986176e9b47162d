/*
 * getInstance caches one wrapper per exact name string, creating it from the application context
 * on the first request.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared preferences by file name, one holder per name; a blank name is the default file.
 */
public final class PrefsProvider {
    /**
     * The map is keyed by the untrimmed name, so " a" and "a" get separate files, and "" and " "
     * are separate holders of the same default file.
     */
    private static final Map<String, PrefsProvider> INSTANCES = new HashMap<>();

    public final SharedPreferences preferences;

    private PrefsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * synchronized guards the HashMap; a null name throws NullPointerException at trim.
     */
    public static synchronized PrefsProvider getInstance(String name) {
        PrefsProvider provider = INSTANCES.get(name);
        if (provider == null) {
            Context context = AppContext.getContext();
            provider = new PrefsProvider(name.trim().isEmpty()
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, provider);
        }
        return provider;
    }
}

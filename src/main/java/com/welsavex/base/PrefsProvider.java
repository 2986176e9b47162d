package com.welsavex.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the app; the empty name is the app's default file.
 */
public final class PrefsProvider {
    public final SharedPreferences preferences;

    public PrefsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsProvider getInstance(String name) {
        Context context = AppContext.getContext();
        String file = name.isEmpty() ? context.getPackageName() + "_preferences" : name;
        return new PrefsProvider(context.getSharedPreferences(file, Context.MODE_PRIVATE));
    }
}

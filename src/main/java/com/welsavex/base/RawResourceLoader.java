package com.welsavex.base;

import android.content.Context;

/** Loads raw resources of a context through an opener. */
public final class RawResourceLoader implements DataLoader {
    public final Context context;
    public final RawResourceOpener opener;

    public RawResourceLoader(Context context, RawResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }
}

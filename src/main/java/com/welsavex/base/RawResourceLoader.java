package com.welsavex.base;

import android.content.Context;

/** Loads raw resources of a context through an opener. */
public final class RawResourceLoader implements DataLoader {
    public RawResourceLoader(Context context, RawResourceOpener opener) {
    }
}

package com.welsavex.base;

import android.content.res.Resources;

import java.io.IOException;

/** Opens a raw resource as a stream of getStreamType() and closes it. */
public interface RawResourceOpener {
    Object openRawResource(Resources resources, int id, Resources.Theme theme);

    void closeStream(Object stream) throws IOException;

    Class getStreamType();
}

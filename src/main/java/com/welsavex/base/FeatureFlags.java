package com.welsavex.base;

import android.content.Context;
import android.net.Uri;

import org.mozilla.universalchardet.UniversalDetector;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FeatureFlags {
    /**
     * Gates the ads result callbacks. The ads SDK is a stand-in here, so they stay off.
     */
    public static final AdsFlag callbackFlag = new AdsFlag(null, Boolean.FALSE, 0, 0);

    /** Set at application start; lets the screens run their two-second ad timer. */
    public static boolean timeoutEnabled;

    /** Stand-in: what the ad SDK resets here isn't in the files, and no ad state is kept here. */
    public static void reset(Context context) {
    }

    /**
     * The charset of the text behind the uri, UTF-8 when it can't be told.
     */
    public static Charset detectCharset(Uri uri) throws IOException {
        String name;
        try (InputStream in = AppContext.getContext().getContentResolver().openInputStream(uri)) {
            name = in == null ? null : UniversalDetector.detectCharset(in);
        }
        return name == null ? StandardCharsets.UTF_8 : Charset.forName(name);
    }
}

package com.welsavex.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

/**
 * App-wide state: the last history row written, and the public audio entries.
 */
public final class AppState {
    public static volatile HistoryEntry lastEntry;

    /** Runs the given script in the WebView; with no script there is nothing to run. */
    public static void register(WebView webView, String script) {
        if (script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Adds a pending audio item to the shared storage under relativePath; null if refused.
     */
    public static Uri insertMedia(ContentResolver resolver, String name, String mimeType, String relativePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}

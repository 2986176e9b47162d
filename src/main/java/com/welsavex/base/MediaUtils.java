package com.welsavex.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * MediaStore helpers.
 */
public final class MediaUtils {
    /**
     * Clears the pending flag of an inserted item so that other apps see it.
     */
    public static boolean publish(ContentResolver resolver, Uri uri) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        return resolver.update(uri, values, null, null) > 0;
    }

    /**
     * Asks the media scanner to index the item.
     */
    public static void notifyScanner(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}

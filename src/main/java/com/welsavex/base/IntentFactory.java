package com.welsavex.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.welsavex.base.handler.ShareCallbackBroadcastReceiver;

import java.util.ArrayList;

/**
 * Intents that the app starts.
 */
public final class IntentFactory {
    /**
     * A share chooser for the audio files; the chosen target is reported to
     * {@link ShareCallbackBroadcastReceiver}.
     */
    public static Intent getSmartAudioIntent(ArrayList<Uri> uris) {
        Intent send;
        if (uris.size() == 1) {
            send = new Intent(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            send = new Intent(Intent.ACTION_SEND_MULTIPLE);
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        send.setType("audio/*");
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Context context = AppContext.getContext();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, new Intent(context, ShareCallbackBroadcastReceiver.class), flags);
        return Intent.createChooser(send, null, callback.getIntentSender());
    }
}

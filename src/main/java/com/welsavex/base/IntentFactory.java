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
     * The D65 white point in XYZ, Y = 100.
     */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /**
     * XYZ to the cone responses (RGB) of CAM16.
     */
    public static final float[][] RGB_TO_XYZ = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Y of the default background, a mid grey of L* 50: ((50 + 16) / 116)^3 x 100.
     */
    public static float backgroundY() {
        return (float) Math.pow(66.0 / 116.0, 3.0) * 100.0f;
    }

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

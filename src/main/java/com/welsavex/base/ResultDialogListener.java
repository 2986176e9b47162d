/*
 * The kind chosen at construction decides how target is cast on dismiss, so a kind and target that
 * don't match fail with ClassCastException.
 */
package com.welsavex.base;

import android.content.DialogInterface;

import com.welsavex.tts.activity.WebActivity;

/**
 * Runs when a save-result dialog closes, picked by kind: 0 gives the Read page's interstitial,
 * 1 the web page's.
 */
public final class ResultDialogListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public ResultDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((ReadAloudFragment) target).showAdThenNavigate();
                return;
            case 1: {
                AdController holder = ((WebActivity) target).holder;
                // The web page's ad controller may be absent, and a null holder means nothing is
                // shown.
                if (holder != null) {
                    holder.show();
                }
                return;
            }
            // Any other kind does nothing on dismiss.
            default:
                return;
        }
    }
}

package com.welsavex.base;

import android.content.DialogInterface;

/**
 * Runs when a save-result dialog closes, picked by kind: 0 gives the Read page's interstitial.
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
            default:
                return;
        }
    }
}

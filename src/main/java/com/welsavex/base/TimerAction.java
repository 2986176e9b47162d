package com.welsavex.base;

import com.welsavex.tts.activity.WebActivity;

/**
 * What a screen runs two seconds after it is created, picked by kind: 1 readies the Read page's
 * interstitial, 2 the web page's.
 */
public final class TimerAction implements Runnable {
    public final int kind;
    public final Object target;

    public TimerAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                ReadAloudFragment fragment = (ReadAloudFragment) target;
                fragment.adController = new AdController(fragment.requireActivity());
                return;
            }
            case 2: {
                WebActivity activity = (WebActivity) target;
                activity.holder = new AdController(activity);
                return;
            }
            default:
                return;
        }
    }
}

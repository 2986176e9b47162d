/*
 * Detaches the end icon's listener, long-click handler and click handling from its host when mode
 * is 0; any other mode does nothing.
 */
package com.welsavex.base;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends EndIconDelegateBase {
    public final int mode;

    public EndIconCleanup(EndIconHost endIconHost, int mode) {
        super(endIconHost);
        this.mode = mode;
    }

    @Override
    public void clearEndIcon() {
        switch (this.mode) {
            case 0:
                EndIconHost iconHost = this.host;
                iconHost.endIconListener = null;
                CheckableImageButton endIconView = iconHost.endIconView;
                endIconView.setOnLongClickListener(null);
                IconViews.setIconClickable(endIconView, null);
                return;
            default:
                return;
        }
    }
}

package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.tts.activity.UrlEditTextActivity;

/**
 * A button of the Advanced page: kinds 0 (TXT) and 1 (PDF) import a document, 2 opens the URL
 * screen. Clicks within 500 ms of the last accepted one are dropped.
 */
public final class AdvancedClickListener implements View.OnClickListener {
    public final ClickTimer clickTimer;
    public final AdvancedFragment fragment;
    public final int kind;

    public AdvancedClickListener(ClickTimer clickTimer, AdvancedFragment fragment, int kind) {
        this.clickTimer = clickTimer;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (clickTimer.accept()) {
            if (kind == 2) {
                fragment.startActivity(new Intent(fragment.requireContext(), UrlEditTextActivity.class));
            } else {
                AdvancedFragment.requestStoragePermission(fragment);
            }
        }
    }
}

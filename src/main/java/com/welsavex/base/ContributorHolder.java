package com.welsavex.base;

import android.view.View;

import com.welsavex.tts.activity.AboutActivity;

/**
 * A contributor row of the About list.
 */
public final class ContributorHolder extends ItemHolder {
    public ContributorHolder(View itemView, AboutActivity activity) {
        super(itemView);
    }
}

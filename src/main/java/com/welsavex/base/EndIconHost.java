package com.welsavex.base;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A text field's end icon and the long-click listener set on it.
 */
public class EndIconHost {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconListener;

    public EndIconHost(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }
}

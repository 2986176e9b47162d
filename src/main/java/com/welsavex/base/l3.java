package com.welsavex.base;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * The window callback that a toolbar action bar reports its menu events to.
 */
public class l3 extends WindowCallbackWrapper {
    public l3(Window.Callback wrapped) {
        super(wrapped);
    }
}

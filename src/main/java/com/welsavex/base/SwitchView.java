/*
 * Subclasses SwitchMaterial with only the Context constructor, so it is built in code.
 */
package com.welsavex.base;

import android.content.Context;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchView extends SwitchMaterial {
    public SwitchView(Context context) {
        super(context);
    }
}

package com.welsavex.base;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands the clicked view to a Kotlin function.
 */
public final class ClickWrapper implements View.OnClickListener {
    public final Function1 function;

    public ClickWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View v) {
        function.invoke(v);
    }
}

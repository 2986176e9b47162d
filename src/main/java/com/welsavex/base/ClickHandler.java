package com.welsavex.base;

import android.app.Activity;
import android.view.View;

/**
 * A click, picked by kind: 0 goes back from the activity, 5 closes it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((Activity) target).onBackPressed();
                return;
            case 5:
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }
}
